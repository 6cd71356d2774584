package account

import app.deeplink.toSpannableText
import app.factory.cacheStore
import app.factory.modelInjector
import app.factory.stringTable
import app.factory.viewInjector
import app.screens.NavigationState
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.ItemSpec
import app.ui2.TitledPopup
import cybetia.SessionSource
import tech.skot.core.components.SKScreen
import tech.skot.core.components.inputs.SKInput

/**
 * The email change screen that "my information" opens: the new email and the account's password.
 * Validate sends them through the profile api, then runs [onEmailModified] and closes
 * (modifyEmailRoutine).
 */
class EmailEditPresenter(
    val connectedState: SessionSource,
    action: () -> Unit
) : SKScreen<EmailEditScreen>() {

    /** Run once the email is changed: the "my information" screen shows its message. */
    val onEmailModified: () -> Unit = action

    /** The email change, run in this screen's coroutine context. */
    val profileApi: UpdateAccountScope = modelInjector.createUpdateAccountScope(coroutineContext, connectedState)

    private val actionBar = TitledPopup(
        ArrayList(toSpannableText(stringTable.modifyEmailTitle)),
        rightAction = CardSectionView.TitleAction.IconAction(cacheStore.closeIcon(), null) { dismiss() }
    )

    private val loader = NavigationState()

    private val newEmailField = mandatoryField(
        stringTable.labelNewEmail,
        stringTable.labelNewEmailPlaceholder,
        BooleanResultHandler(this)
    )

    private val passwordField = mandatoryField(
        stringTable.labelPassword,
        stringTable.labelPasswordPlaceholder,
        BooleanResultHandler(this)
    )

    private val validateButton = PollingLauncher(
        onTap = ::modifyEmail
    )

    override val view: EmailEditScreen = viewInjector.createEmailPasswordView(
        visibilityListener = this,
        actionBar = actionBar.state,
        loader = loader.view,
        newEmail = newEmailField.state,
        password = passwordField.state,
        validateButton = validateButton.view
    )

    /** Validate is offered once both fields are valid. */
    fun updateSubmitEnabled() {
        validateButton.setEnabled(newEmailField.valid && passwordField.valid)
    }

    private fun modifyEmail() {
        val newEmail = newEmailField.input.text ?: return
        val password = passwordField.input.text ?: return
        launch { modifyEmailRoutine(this@EmailEditPresenter, newEmail, password) }
    }

    init {
        updateSubmitEnabled()
    }
}

/**
 * A mandatory text field of the account forms, in a row under its title: [onValidChanged] hears
 * after each typed text whether the field is valid (not empty).
 */
internal fun mandatoryField(title: String, hint: String, onValidChanged: (Boolean) -> Unit): ItemSpec<SKInput> =
    ItemSpec(title, true, SKInput(hint = hint, onValueChange = { result -> onValidChanged(result.isValid()) }))

/** Whether the field's text is valid (not empty). */
internal val ItemSpec<SKInput>.valid: Boolean get() = input.validate(input.text).isValid()
