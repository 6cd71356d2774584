/*
 * This screen starts an account from a card number and a birth date. The card number is typed or
 * scanned, the date is picked, and the submit button is enabled only once both are usable.
 * Pressing submit checks the pair through the root state's fidService. Each result either shows a
 * dialog with its own buttons or opens CreateAccountMailScreen with the returned account. Card
 * validation and date picks set the fields' end icons and recompute the submit state. The camera
 * action goes through the camera permission before opening BarCodeScanner.
 */
package app.loginsignup

import app.transaction.PollingLauncher
import app.ui2.DatePickerSectionFactory
import app.ui2.ItemSpec
import app.ui2.ProfileSection
import app.ui2.TitledPopup
import app.ui2.setEndIcon
import injection.icons
import injection.permissions
import injection.strings
import app.factory.viewInjector
import kotlinx.datetime.LocalDate
import results.VerifyResult as PaymentResult
import zenberix.payment.ConnectedStateModel
import tech.skot.core.components.inputs.SKInput
import texts.toTextList
import app.dashboard.WebScreen
import app.factory.analyticsTracker
import fr.valtavik.fidelite.states.getRootState

class CreateAccountWithCardScreen(private val loginSignUpScreen: LoginSignUpScreen, prefilledEmail: String?) : ConnectedStateModel() {

    private val screenState = cs.m0_2()
    override val dialogs = es.a_2()
    private val topBar = TitledPopup(
        strings.createAccountWithCardTitle.toTextList(),
        ItemSpec.Button.Icon(icons.closeIcon, null) { x() },
        ItemSpec.Button.Icon(icons.infoIcon, null, InfoAction(this)),
        2
    )
    private val cardInput = ProfileSection(::onCameraTap, ::validateCardInput)
    private val birthDateField = DatePickerSectionFactory.create(true, ::onDatePicked)

    /**
     * The press hides the keyboard and reads the card text and the selected date. If either is
     * null, nothing else happens. The check and the result handling run inside j { }.
     */
    private val submitButton: PollingLauncher = PollingLauncher(15, null, null, null, null) {
        screenView.hideKeyboard()
        val cardNumber = cardInput.input.l
        if (cardNumber != null) {
            val birthDate = birthDateField.value.date
            if (birthDate != null) {
                j {
                    // Invalid and Error show a single OK dialog; Error shows the message from the
                    // result. ToActivate opens CreateAccountMailScreen with the account and birth
                    // date. Any other result does nothing.
                    when (val result = model.checkCard(cardNumber, birthDate)) {
                        PaymentResult.Invalid -> dialogs.w(
                            strings.errorTitle,
                            strings.errorMessage,
                            false,
                            false,
                            es.b_2.a_2(strings.okButton, null))

                        is PaymentResult.Error -> dialogs.w(
                            strings.errorTitle,
                            result.message,
                            false,
                            false,
                            es.b_2.a_2(strings.okButton, null))

                        // The OK button first calls goBack on the login screen and then opens
                        // LoginSignUpPresenter on it.
                        PaymentResult.Activated -> dialogs.w(
                            strings.emailInUseTitle,
                            strings.emailInUseMessage,
                            false,
                            false,
                            es.b_2.a_2(strings.okButton) {
                                loginSignUpScreen.goBack()
                                // The entered card number is passed on so LoginSignUpPresenter starts with
                                // it.
                                loginSignUpScreen.z(LoginSignUpPresenter(loginSignUpScreen, cardNumber = cardNumber))
                            })

                        // This dialog has two buttons. Confirm goes back and pushes the two
                        // screens in order, and close has no action.
                        PaymentResult.Pending -> dialogs.w(
                            strings.blockedTitle,
                            strings.blockedMessage,
                            false,
                            false,
                            es.b_2.a_2(strings.blockedConfirmButton) {
                                loginSignUpScreen.goBack()
                                // SignUpStartScreen goes through cs.f1_2.x before
                                // CreateAccountMailScreen, which gets no card data on this path.
                                cs.f1_2.x(SignUpStartScreen(loginSignUpScreen))
                                cs.f1_2.x(CreateAccountMailScreen(loginSignUpScreen, null, null, null))
                            },
                            es.b_2.a_2(strings.closeButton, null))

                        // This retry dialog's second button opens a WebScreen with the retry info
                        // title and URL.
                        PaymentResult.NotFound -> dialogs.w(
                            strings.retryTitle,
                            strings.retryMessage,
                            false,
                            false,
                            es.b_2.a_2(strings.retryCloseButton, null),
                            es.b_2.a_2(strings.retryInfoButton) {
                                z(WebScreen(4, strings.retryInfoTitle, strings.retryInfoUrl))
                            })

                        is PaymentResult.ToActivate -> z(CreateAccountMailScreen(loginSignUpScreen, result.account, birthDate, null))

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * screenView is declared after submitButton, whose lambda reads it. The lambda only reads it
     * when the button runs, after construction has set the field, so it does not see an
     * uninitialized value. The fourth argument opens CardHelpScreen.
     */
    private val screenView = viewInjector.createAccountWithCard(
        topBar.view,
        birthDateField.fieldView,
        cardInput.fieldView,
        { z(CardHelpScreen()) },
        screenState.f,
        this,
        submitButton.view,
        dialogs.f
    )

    /**
     * When prefilledEmail is not null, its value is written into the card input through y.
     */
    init {
        screenView.Z { x() }
        prefilledEmail?.let { cardInput.input.y(it) }
    }

    /**
     * The date itself is not stored here. The submit reads the field's selectedDate later, so this
     * only sets the picked icon and recomputes the button.
     */
    private fun onDatePicked(date: LocalDate) {
        birthDateField.fieldView.setEndIcon(icons.datePickedIcon)
        updateSubmitState()
    }

    /**
     * When validity.a() is true, the card field shows validCardIcon; otherwise its end icon is
     * cleared.
     */
    private fun validateCardInput(validity: SKInput.Validator.Result) {
        cardInput.fieldView.setEndIcon(if (validity.a()) icons.validCardIcon else null)
        updateSubmitState()
    }

    /**
     * BarCodeScanner is opened only inside d's callback with the camera permission. Its scanned
     * text is written into the card input through y.
     */
    private fun onCameraTap() {
        d(permissions.cameraPermission, null) {
            z(BarCodeScanner { cardInput.input.y(it) })
        }
    }

    /**
     * Example: a date is picked but cardInput.input.x() is false, so the button stays disabled.
     * Both conditions are needed to enable it.
     */
    fun updateSubmitState() {
        submitButton.setEnabled(cardInput.input.x() && birthDateField.value.date != null)
    }

    /**
     * These accessors return the screen's parts as built; each call gives back the same instance.
     */
    fun alertComponent(): cs.n_2 = dialogs
    fun e(): cs.m0_2 = screenState
    fun cardComponent(): ProfileSection = cardInput
    fun birthDateComponent(): cs.n_2 = birthDateField
    fun actionBarComponent(): cs.n_2 = topBar
    fun validateComponent(): cs.n_2 = submitButton
    override fun g(): cs.s_2 = screenView

    // The parts that the base releases for this mode (2), under its names.
    override val stateController get() = screenState
    override val footerController get() = submitButton
    override val headerController get() = topBar
    override val buttonBar get() = cardInput
    override val contentController get() = birthDateField

    /** The card check, on the root state's account business (there is no session yet). */
    private val model get() = getRootState().fidService
}

/** The title bar's info: the sign-up's help page. */
class InfoAction(private val screen: CreateAccountWithCardScreen) : () -> Unit {
    /**
     * Opens a WebScreen on the given screen, with the title and URL taken from analyticsTracker.
     */
    override fun invoke() = screen.z(WebScreen(analyticsTracker.helpTitle(), analyticsTracker.helpUrl()))
}

/** The birth date picked in the field, as the submit reads it. */
private val app.ui2.DateInputField.date get() = selectedDate
