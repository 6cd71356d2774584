package account

import app.deeplink.toSpannableText
import app.dialog.MessageManager
import app.factory.cacheStore
import app.factory.modelInjector
import app.factory.stringTable
import app.factory.viewInjector
import app.loginsignup.PasswordStrengthPresenter
import app.screens.NavigationState
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import cybetia.SessionSource
import tech.skot.core.components.SKScreen

/**
 * The password change screen that "my information" opens: the current password and the new one,
 * which must pass the password rules. Validate changes it (ModifyPasswordSuspendAction), then runs
 * [onPasswordChanged] and closes.
 */
class HomeConnectedState(
    val sessionSource: SessionSource,
    action: () -> Unit
) : SKScreen<PasswordEditScreen>() {

    /** The "my information" screen's callback, on which the change is published. */
    val eventBus = PasswordChangeBus(action)

    /** Run once the password is changed: the "my information" screen shows its message. */
    val onPasswordChanged: () -> Unit = ReloadCallback(this)

    /** The password change, run in this screen's coroutine context. */
    val model: PasswordEditModel = modelInjector.createPasswordChangeScope(coroutineContext, sessionSource)

    private val actionBar = TitledPopup(
        ArrayList(toSpannableText(stringTable.modifyPwdTitle)),
        rightAction = CardSectionView.TitleAction.IconAction(cacheStore.closeIcon(), null) { dismiss() }
    )

    private val alert = MessageManager()

    private val loader = NavigationState()

    private val oldPasswordField = mandatoryField(
        stringTable.labelCurrentPassword,
        stringTable.labelPasswordPlaceholder
    ) { _ -> updateSubmitEnabled() }

    /** Whether the new password passes every rule. */
    private var newPasswordValid = false

    private val newPasswordField = PasswordStrengthPresenter(stringTable.labelNewPasswordPlaceholder) { valid ->
        newPasswordValid = valid
        updateSubmitEnabled()
    }

    private val validateButton = PollingLauncher(
        onTap = ::changePassword
    )

    override val view: PasswordEditScreen = viewInjector.createPasswordForm(
        visibilityListener = this,
        actionBar = actionBar.state,
        alert = alert.view,
        loader = loader.view,
        oldPassword = oldPasswordField.state,
        setPassword = newPasswordField.child,
        validateButton = validateButton.view
    )

    /** Validate is offered once the current password is given and the new one passes the rules. */
    private fun updateSubmitEnabled() {
        validateButton.setEnabled(oldPasswordField.valid && newPasswordValid)
    }

    private fun changePassword() {
        val currentPassword = oldPasswordField.input.text ?: return
        val newPassword = newPasswordField.field.value.text ?: return
        launch { ModifyPasswordSuspendAction(this@HomeConnectedState, currentPassword, newPassword)() }
    }
}

/** Tells [listener] of each published password change. */
class PasswordChangeBus(private val listener: () -> Unit) {
    fun publish() = listener()
}
