/*
 * Builds a deletion screen of kind 0, made of a title bar with a back icon, a text area for the
 * reason, a digit field for the password, a launch button and an alert. These parts are handed to
 * a coordinator made by componentFactory. Each change to the password field enables or disables
 * the button to match the field's validity. A tap on the button reads both fields, shows progress
 * and launches DeleteAccountCoroutine. The overrides at the end expose each part under a name that
 * the kind-0 branch of AccountStateBase.onDestroy releases.
 */
package account

import app.core.toSpannableText
import app.dialog.MessageManager
import app.factory.cacheStore
import app.factory.componentFactory
import app.factory.stringTable
import app.transaction.PollingLauncher
import app.ui2.CardFieldFactory
import app.ui2.ItemSpec
import app.ui2.TextInputSpec
import app.ui2.input
import app.ui2.TitleBar
import app.ui2.TitledPopup
import app.view.DpDimen
import components.BaseItem
import components.BasePresenter
import components.NavigationState
import components.ScreenView
import cybetia.SessionSource
import forms.ButtonSpec
import forms.FieldValue
import forms.QuizOptions
import logging.AppLogger

class AccountComponent(
    connectedState: SessionSource
) : AccountStateBase(connectedState, 0) {

    /**
     * Shared by the title bar's icon and the coordinator's setOnBack, so both ways back dismiss
     * the screen the same way.
     */
    private val onBack = { dismiss() }

    val topBar = TitledPopup(
        stringTable.title.toSpannableText(),
        TitleBar.Action.Icon(cacheStore.iconDrawable, null, onBack),
        null
    )

    override val navigator: NavigationState = NavigationState()

    val alert: MessageManager = MessageManager()

    /** The alert, under the name that the deletion reads it by. */
    val alertState: MessageManager get() = alert

    /** The deletion request, run in this screen's coroutine context. */
    val paymentApi: PaymentApi = app.factory.modelInjector.createScopedAccountService(coroutineContext, connectedState)

    val personalInfoForm = ItemSpec(
        stringTable.subtitle,
        null,
        null,
        TextInputSpec(stringTable.hint, QuizOptions.Type.Default, 1000, 5, 5),
        null,
        false,
        DpDimen(120)
    )

    val passwordField: ItemSpec<FieldValue> = CardFieldFactory.createDigitField(
        stringTable.footer,
        stringTable.label
    ) {
        // The button follows the field's validity on every change: an invalid entry disables it
        // again.
        val isEnabled = passwordField.content.valid
        passwordLoadingBar.setEnabled(isEnabled)
    }

    val passwordLoadingBar: PollingLauncher = PollingLauncher(
        stringTable.recoveryTitle,
        onTap = ::deleteAccount
    )

    /**
     * The arguments follow the order of DeleteAccountFormPresenter's parameters: action bar,
     * password, reason, loader (the navigator's view), visibility listener (this screen), button,
     * alert.
     */
    val coordinator: DeleteAccountFormContract = componentFactory.createCoordinator(
        topBar.titleBar,
        passwordField.view,
        personalInfoForm.view,
        navigator.view,
        this,
        passwordLoadingBar.view as ButtonSpec,
        alert.spec
    ).apply {
        (this as BasePresenter).setOnBack(onBack)
    }

    private fun deleteAccount() {
        try {
            // An absent reason becomes an empty string, but an absent password throws.
            val reason = personalInfoForm.content.input.text.orEmpty()
            val password = passwordField.content.text ?: throw IllegalStateException("password is null")
            // Progress is shown only after both fields have been read, so a null password is
            // logged without ever turning the loader on.
            coordinator.showProgress()
            launch(DeleteAccountCoroutine(this, reason, password))
        } catch (e: IllegalStateException) {
            AppLogger.error("Can't delete account", e)
        }
    }

    /**
     * Kind 0 releases personalInfo, navigationHandler, screenState, promoSection, form and loader,
     * which are these six parts.
     */
    override val personalInfo: BaseItem
        get() = topBar

    override val navigationHandler: BaseItem
        get() = alert

    override val promoSection: ItemSpec<*>
        get() = passwordField

    override val form: ItemSpec<*>
        get() = personalInfoForm

    override val loader: BaseItem
        get() = passwordLoadingBar

    override val screenState: NavigationState
        get() = navigator

    override val screenView: ScreenView
        get() = coordinator
}
