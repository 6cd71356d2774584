/*
 * Builds the profile form for payment card infos: civility toggles, name, phone, e-mail, birth
 * date and address fields, plus a validate button. Each edit, pick or address change calls
 * refreshValidity, which enables or disables that button. The init block prefills fields from the
 * repository's user infos. Pressing validate launches ValidateAndSubmitCoroutine, which reads
 * these fields and formState; errors are handed to AuthorizationFailureHandler. Address editing
 * opens AddressEditPresenter and comes back through AddressPickedHandler into setAddress.
 * formState is state shared with the coroutine and is read through the extension properties at the
 * end.
 */
package account3

import account.displayAddress
import account.setValue
import app.transaction.PollingLauncher
import app.selectable.SelectableTextScreen
import app.dialog.MessageManager
import app.ui2.ContentSection
import app.ui2.DatePickerSectionFactory
import app.ui2.FormSection
import app.ui2.LabelledViewModel
import app.ui2.SgoTicket
import formitems.TitleBarState
import app.ui2.TitledPopup
import inputs.ButtonSpec
import inputs.InputSpec
import kotlinx.datetime.LocalDate
import logging.Logger2
import account.AddressEditPresenter
import app.factory.sessionManager
import account.ExpressStateBase
import providers.Providers
import screens.ItemDelegate
import screens.NavigationHelper
import screens.NavigationState
import screens.ScreenComponent
import cybetia.SessionSource
import strings.toSpannableText
import textrules.TextRules

class CB4xInfosProfilScreen(
    connectedState: SessionSource,
    navigationHelper: components.NavigationHelper?,
    doOnSuccess: () -> Unit,
    paymentCardId: String,
    doneCallbackTarget: String,
    surveyAnswers: List<String>,
    formState: AccountData,
) : ExpressStateBase(connectedState, 8) {

    /**
     * Kept so openAddressEditScreen can hand the session to the address editor.
     */
    val connectedState: SessionSource = connectedState
    /**
     * Shared with ValidateAndSubmitCoroutine, which reads civility, address, e-mail and phone from
     * it at submit time.
     */
    val formState: AccountData = formState

    /**
     * Also used by AuthorizationFailureHandler to log submit failures.
     */
    val logger = Logger2("CB4xInfosProfilScreen")

    /**
     * The screen's title bar; its close action closes this screen through NavigationHelper.
     */
    val addressSection: TitledPopup = TitledPopup(
        Providers.strings.paymentInfosTitle().toSpannableText(),
        TitleBarState.Action.Close(Providers.messages.close(), null) { NavigationHelper.close(this) },
        null,
        10
    )

    /**
     * AuthorizationFailureHandler shows its error dialog through this manager.
     */
    val messageManager = MessageManager()

    val navigationState = NavigationState()

    /**
     * Selecting either option calls setCivility, 1 for Mr and 2 for Mrs.
     */
    val civilityMrSection: SelectableTextScreen =
        SelectableTextScreen(Providers.strings.civilityMr()) { setCivility(1) }
    val civilityMsSection: SelectableTextScreen =
        SelectableTextScreen(Providers.strings.civilityMrs()) { setCivility(2) }

    /**
     * Every text change re-runs refreshValidity, as with the other text fields.
     */
    val lastNameField: FormSection = FormSection(
        Providers.strings.lastNameLabel(), null, null,
        Providers.strings.lastNameHint(),
        30,
        TextRules.standard(),
        InputSpec.Keyboard.Text
    ) { refreshValidity() }

    val firstNameField: FormSection = FormSection(
        Providers.strings.firstNameLabel(), null, null,
        Providers.strings.firstNameHint(),
        30,
        TextRules.standard(),
        InputSpec.Keyboard.Text
    ) { refreshValidity() }

    /**
     * Phone is not among the checks in refreshValidity, so the form can be submitted with it
     * empty.
     */
    val phoneField = FormSection(
        Providers.strings.phoneLabel(),
        null,
        null,
        Providers.strings.phoneHint(),
        30,
        TextRules.standard(),
        InputSpec.Keyboard.Text
    ) { refreshValidity() }

    /**
     * Picking a date calls onDatePicked.
     */
    val birthDateField = DatePickerSectionFactory.createDatePickerSection(null, ::onDatePicked)

    val emailField: FormSection = FormSection(
        Providers.strings.emailLabel(),
        null,
        null,
        Providers.strings.emailHint(),
        null,
        TextRules.email,
        InputSpec.Keyboard.Email
    ) { refreshValidity() }

    /**
     * Tapping the address row opens the address editor.
     */
    val addressField = ContentSection(1, Providers.strings.addressButton(), ::openAddressEditScreen)

    /**
     * Wraps addressField as its content; setAddress sets or clears this item's helper text.
     */
    val addressEditState: LabelledViewModel = LabelledViewModel(Providers.strings.addressLabel())
        .also { it.scope.setValue(addressField) }

    /**
     * On press, launches the submit coroutine with the loader shown and
     * AuthorizationFailureHandler passed as onError.
     */
    val validateButton = PollingLauncher(13, false, null, null, null) {
        launchTask(
            showLoader = true,
            onError = AuthorizationFailureHandler(this, navigationHelper),
            block = ValidateAndSubmitCoroutine(this, surveyAnswers, paymentCardId, doneCallbackTarget, doOnSuccess),
        )
    }

    /**
     * Arguments are passed by position, so their order must match createForm. The cast
     * throws if the launcher spec is not a ButtonSpec.
     */
    val screenViewModel = sessionManager.createForm(
        this,
        addressSection.titleBar,
        addressEditState.itemState,
        messageManager.dialogState,
        birthDateField.itemState,
        phoneField.itemState,
        emailField.itemState,
        lastNameField.itemState,
        navigationState.state,
        civilityMrSection.state,
        civilityMsSection.state,
        firstNameField.itemState,
        validateButton.spec as ButtonSpec
    )

    init {
        // The cast throws if the repository is not an AccountRepository. Each emission overwrites
        // the names, birth date, address and the stored e-mail and phone, but leaves the civility
        // choice as it was.
        observe((repository as AccountRepository).userInfos) { userInfos ->
            lastNameField.input.setValue(userInfos.lastName)
            firstNameField.input.setValue(userInfos.firstName)
            birthDateField.picker.setValue(userInfos.birthDate)
            setAddress(
                SgoTicket(label = userInfos.street, extra = userInfos.postalCode, note = userInfos.city, ticketCode = userInfos.streetNumber)
            )
            // E-mail and phone go only into formState, not into the emailField and phoneField; the
            // submit sends them as the account e-mail and phone.
            formState.email = userInfos.email
            formState.phone = userInfos.phone
        }
    }

    /**
     * Checks whether all required form fields are filled and enables/disables
     * the submit button accordingly.
     */
    fun refreshValidity() {
        // Example: level 2, both names valid, a picked birth date, a valid e-mail and postal code
        // "75001" enable the button; the same with a null or empty postal code disables it.
        val isValid = formState.level != 0 &&
            lastNameField.isValid() &&
            firstNameField.isValid() &&
            birthDateField.picker.value != null &&
            emailField.isValid() &&
            !formState.address.postalCode.isNullOrEmpty()
        validateButton.setValue(isValid)
    }

    /**
     * Keeps the two toggles exclusive and records the choice in formState.level, which
     * refreshValidity treats as unset at 0 and the submit turns into a title.
     */
    private fun setCivility(civilityId: Int) {
        logger.log("onCivilityChange")
        if (civilityId == 0) throw NullPointerException()
        when (civilityId) {
            1 -> {
                civilityMrSection.state.setChecked(true)
                civilityMsSection.state.setChecked(false)
            }
            2 -> {
                civilityMrSection.state.setChecked(false)
                civilityMsSection.state.setChecked(true)
            }
        }
        formState.level = civilityId
    }

    /**
     * Stores the address in formState, shows it on the address row, sets the helper text only when
     * a postal code is present, then re-validates, so clearing the postal code also disables the
     * button.
     */
    fun setAddress(address: SgoTicket) {
        logger.log("update address with: $address")
        formState.address = address
        displayAddress(addressField, address)
        val zipCode = formState.address.postalCode
        if (zipCode.isNullOrEmpty()) {
            addressEditState.itemState.setValue(null)
        } else {
            addressEditState.itemState.setValue(Providers.messages.addressHelper())
        }
        refreshValidity()
    }

    /**
     * The picked place comes back through AddressPickedHandler, which calls setAddress.
     */
    private fun openAddressEditScreen() {
        val callback = AddressPickedHandler(this)
        val connectedState = connectedState
        navigateTo(AddressEditPresenter(connectedState, callback))
    }

    /**
     * The date argument is not read; refreshValidity reads the picker's own value instead.
     */
    private fun onDatePicked(date: LocalDate) {
        birthDateField.itemState.setValue(Providers.messages.birthDateHelper())
        refreshValidity()
    }

    /**
     * These overrides hand each part of the form to the base screen.
     */
    override fun titleSection(): ScreenComponent = addressSection
    override fun addressItem(): ScreenComponent = addressEditState
    override fun messages(): ScreenComponent = messageManager
    override fun birthDateItem(): ScreenComponent = birthDateField
    override fun phoneItem(): FormSection = phoneField
    override fun emailItem(): FormSection = emailField
    override fun lastNameItem(): ScreenComponent = lastNameField
    override fun civilityMrItem(): SelectableTextScreen = civilityMrSection
    override fun civilityMrsItem(): SelectableTextScreen = civilityMsSection
    override fun firstNameItem(): ScreenComponent = firstNameField
    override fun navigation(): NavigationState = navigationState
    override fun items(): ItemDelegate = screenViewModel
    override fun validateItem(): ScreenComponent = validateButton
}

/** The profile form under the name the survey's continue action opens it by. */
typealias PaymentCardInfosScreen = CB4xInfosProfilScreen

/** The form's state (AccountData) under the names the profile form reads it by: civility, e-mail, phone and address. */
var AccountData.level: Int
    get() = count
    set(value) { count = value }
/**
 * Backed by the form state's code field; the submit reads it as the account e-mail and throws if
 * it is null.
 */
var AccountData.email: String?
    get() = code
    set(value) { code = value }
/**
 * Backed by the label field; read at submit as the account phone, which must not be null.
 */
var AccountData.phone: String?
    get() = label
    set(value) { label = value }
/**
 * Backed by the ticket field; setAddress writes it and both refreshValidity and the submit read
 * it.
 */
var AccountData.address: SgoTicket
    get() = ticket
    set(value) { ticket = value }

// The form's parts under the names it hands their views to its view by, and reads their values by.
internal val LabelledViewModel.itemState get() = view
private val app.ui2.ItemSpec<*>.itemState get() = view
private val MessageManager.dialogState get() = view
/**
 * Throws ClassCastException if g() does not return a SettingsToggle.
 */
private val SelectableTextScreen.state get() = g() as app.selectable.SettingsToggle
internal val app.ui2.ItemSpec<app.ui2.DateInputField>.picker get() = content
/**
 * The picker's selectedDate is what init writes and what refreshValidity and the submit read.
 */
internal fun app.ui2.DateInputField.setValue(date: LocalDate?) { selectedDate = date }
internal val app.ui2.DateInputField.value get() = selectedDate
/**
 * Maps a boolean value onto the button's enabled state.
 */
private fun tech.skot.core.components.SKButton.setValue(enabled: Boolean) = setEnabled(enabled)

/** The typed text, as the submit reads the fields by. */
internal val tech.skot.core.components.inputs.SKInput.value: String? get() = text
