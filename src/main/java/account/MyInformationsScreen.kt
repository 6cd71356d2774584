package account

import app.actions.ServiceLocator
import app.core.AppScope
import dateformat.DateFormatters
import app.dateformat.InputFormats
import app.deeplink.toSpannableText
import app.dialog.AlertSpec
import app.dialog.AlertSpec.ErrorAction
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.viewInjector
import app.logging.Logger2
import account.BaseScreen
import app.screens.NavigationState
import app.screens.finish
import app.screens.launch
import app.screens.observe
import app.tracking.PageTracker
import app.transaction.PollingLauncher
import app.ui2.ActionBarSpec.RightAction.ImageAction
import app.ui2.ContentSection
import app.ui2.DateInputField
import app.ui2.FormSection
import app.ui2.ItemSpec
import app.ui2.LabelledViewModel
import app.ui2.PhoneInputField
import app.ui2.SgoTicket
import app.ui2.TitledPopup
import app.widgets.InputField
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlinx.coroutines.delay
import kotlinx.datetime.LocalDate
import tech.skot.core.components.presented.a_2

/**
 * Profile screen: fields are filled from UserInfosSource, and a save sends them back through
 * ModifyUserInfoCoroutine.
 */
class MyInformationsScreen(
    override val connectedState: SessionSource,
    loadOnStart: Boolean,
    phoneEditable: Boolean,
    val onSuccessResult: () -> Unit
): AccountScreenBase(connectedState)  {

    val logger = Logger2("MyInformationsScreen")

    override val navigator = NavigationState()

    /**
     * Decides what onBack does: confirm before leaving when true, close directly when false.
     */
    private var editable  = false

    private val alertDialog: MessageManager = MessageManager()

    private val presenter = a_2()

    // Shared by the action bar image and the back button.
    private val onBack: () -> Unit = {
        if(editable){
            // cancelable = false means the alert can only be dismissed by one of its two actions,
            // so leaving is always an explicit choice.
            alertDialog.showAlert(
                title = analyticsTracker.quitAlertTitle(),
                message = analyticsTracker.quitAlertMessage(),
                cancelable = false,
                leftAction = ErrorAction(
                    title = analyticsTracker.quitAlertMainButton(), actionPresenter = ReloadAccountAction(this)
                ),
                rightAction = AlertSpec.ErrorAction(
                    title = analyticsTracker.quitAlertSecondaryButton(),
                    actionPresenter = RefreshScreenAction(this)
                )
            )
        } else {
            // Nothing needs confirming here, so the screen closes at once.
            finish()
        }
    }

    val actionBar: TitledPopup = TitledPopup(
        title = analyticsTracker.myInformationsTitle().toSpannableText() ,
        rightImage = ImageAction(
            icon = cacheStore.closeIcon(),
            click = onBack
        )
    )

    /**
     * 1980-01-01 is only the starting value; the observer in init replaces it with
     * infos.birthDate.
     */
    private val birthDateField = DateInputField(
        dateFormat = DateFormatters.birthDate(),
        hint = analyticsTracker.birthDateHint(),
        initialDate = LocalDate.parse("1980-01-01"),
        onDateChanged = {
            birthDateRow.state.icon = cacheStore.validIcon()
            updateSaveButton()
        }
    )

    /**
     * Every validity change re-runs updateSaveButton, so the save button follows the field as the
     * user types. Both name fields are mandatory: the form without a mask leaves them not skippable.
     */
    private val firstNameField = FormSection(
        analyticsTracker.firstNameTitle(), null, null,
        analyticsTracker.firstNameHint(),
        30,
        InputFormats.name(),
        InputField.Type.Name
    ) { _ -> updateSaveButton() }

    private val nameField = FormSection(
        analyticsTracker.nameTitle(), null, null,
        analyticsTracker.nameHint(),
        30,
        InputFormats.name(),
        InputField.Type.Name
    ) { _ -> updateSaveButton() }

    private val emailEditor = ContentSection(2, null, ::openEmailEditScreen)

    private val emailRow = LabelledViewModel(
        label = analyticsTracker.emailTitle()
    ).apply {
        scope.setValue(emailEditor)
    }

    private val birthDateRow: ItemSpec<DateInputField> = ItemSpec(
        title = analyticsTracker.birthDateTitle(),
        visible = true,
        item = birthDateField
    )

    /**
     * Validity changes re-run updateSaveButton, which also sets this row's check icon.
     */
    private val phoneRow = ItemSpec(
        title =  analyticsTracker.phoneTitle(),
        visible = phoneEditable,
        item = PhoneInputField(
            hint = analyticsTracker.phoneHint(),
            onValueChange = { _-> updateSaveButton() },
            isOptional = !phoneEditable
        )

    )

    val addressEditor = ContentSection(0, analyticsTracker.addressHint(), ::openAddressEditScreen)

    private val addressRow = LabelledViewModel(
        label = analyticsTracker.addressTitle()
    ).apply {
        scope.setValue(addressEditor)
    }

    /**
     * Every part is null until user infos arrive. While cp is null, updateSaveButton keeps saving
     * disabled.
     */
    private var addressDraft: SgoTicket = SgoTicket(null, null, null, null)

    private val emailEditButton = PollingLauncher(
        onPollingStarted = ::openEmailEditScreen
    )

    private val passwordEditButton = PollingLauncher(
        onPollingStarted = ::openPasswordEditScreen
    )

    private val saveButton = PollingLauncher(
        onPollingStarted = ::modifyUserInfo
    )

    override val state = viewInjector.screenState(
        visibilityListener = this,
        actionBar = actionBar.state,
        addressRow = addressRow.state,
        alert = alertDialog.state,
        birthDateRow = birthDateRow.state,
        emailRow = emailRow.state,
        firstNameField = firstNameField.state,
        navigator = navigator.state,
        emailEditButton = emailEditButton.state,
        passwordEditButton = passwordEditButton.state,
        nameField = nameField.state,
        phoneRow = phoneRow.state,
        presenter = presenter.f,
        saveTasks = saveButton.state,
        account = { navigate(AccountViewModel(connectedState)) }
    )

    init {
        // Records the page view once per screen instance, at construction.
        ServiceLocator.get(AppScope.context, PageTracker::class.java).track("vld7s2")
        if(loadOnStart){
            launch {
                // With loadOnStart, the address editor opens by itself 500 ms after this screen is
                // built.
                delay(500)
                openAddressEditScreen()
            }
        }
        (state as BasePresenter).setOnBackPressed(onBack)
        // Runs on every emission, so each new UserInfos overwrites whatever is in the fields,
        // unsaved edits included.
        observe(userApi.userInfosFlow()) { infos ->
            firstNameField.input.text = infos.firstName
            nameField.input.text = infos.name
            emailEditor.text.value = infos.email
            birthDateField.selectedDate = infos.birthDate
            phoneRow.item.text = infos.phone
            // Kept as a draft so modifyUserInfo can send the address back with the other fields.
            addressDraft = SgoTicket(label = infos.kioskStreet, extra = infos.kioskZipCode, note = infos.kioskWebCity, ticketCode = infos.kioskBuildingNumber)
            displayAddress(addressEditor, addressDraft)
            // The fields now match the account, so nothing is left to confirm.
            editable = false
        }
    }

    private fun openAddressEditScreen() {
        navigate(
            AddressEditPresenter(
                connectedState = connectedState,
                action = AddressEditResultHandler(this)
            )
        )
    }

    private fun openEmailEditScreen() {
        navigate(
            EmailEditPresenter(
                connectedState = connectedState,
                action = EmailEditResultHandler(this)
            )
        )
    }

    private fun openPasswordEditScreen() {
        navigate(
            HomeConnectedState(
                sessionSource = connectedState,
                action = PasswordEditResultHandler(this)
            )
        )
    }

    fun updateSaveButton() {
        // Any field change marks the form as edited, so leaving asks for confirmation.
        editable = true
        // The check icon appears only when the phone is both valid and non-empty.
        phoneRow.state.icon = if(phoneRow.item.valid && !phoneRow.item.text.isNullOrEmpty()) cacheStore.validIcon() else null
        // Email and birth date are not checked here; modifyUserInfo sends nothing if either is
        // null.
        saveButton.enabled = firstNameField.isValid() && nameField.isValid() && phoneRow.item.valid && addressDraft.cp != null
    }

    private fun modifyUserInfo(){
        try {
            val firstName = firstNameField.input.text ?: throw IllegalStateException("firstName is null")
            val name = nameField.input.text ?: throw IllegalStateException("name is null")
            val birthDate = birthDateField.selectedDate ?: throw IllegalStateException("birthDate is null")
            val email = emailEditor.text.value ?: throw IllegalStateException("email is null")
            // The phone is optional and may be null. Whitespace is stripped before sending, e.g.
            // "12 34 56" becomes "123456".
            val phone = phoneRow.item.text?.filterNot { it.isWhitespace() }
            val userInfo = UserInfos(
                email,
                null,
                firstName,
                name,
                birthDate,
                phone,
                kioskBuildingNumber = addressDraft.number,
                kioskWebCity = addressDraft.city,
                kioskZipCode = addressDraft.cp,
                kioskStreet = addressDraft.street,
            )
            // The request runs in a coroutine, so modifyUserInfo returns before it finishes. The
            // catch below covers only building UserInfos, not a failed request.
            launch {
                ModifyUserInfoCoroutine(this@MyInformationsScreen, userInfo).invoke(this@MyInformationsScreen)
            }
        } catch (error: IllegalStateException){
            // A mandatory value is missing: nothing is sent.
        }
    }

    // The components under the names that the base's release reads them by (the view injector's
    // screenState gives the same pairs).
    val address get() = addressRow
    val alert get() = alertDialog
    val birthDate get() = birthDateRow
    val email get() = emailRow
    val firstName get() = firstNameField
    val loader get() = navigator
    val modifyEmail get() = emailEditButton
    val modifyPassword get() = passwordEditButton
    val name get() = nameField
    val phone get() = phoneRow
    val snackBar get() = presenter
    val validateButton get() = saveButton

    /** The snack bar, under the name the edit screens' result handlers show their message by. */
    val lifecycleView get() = presenter

    /** The address the address editor returned, under its handler's name: the save sends it. */
    var newAddress: SgoTicket
        get() = addressDraft
        set(value) { addressDraft = value }

    /** Whether the chosen address differs from the account's (AddressChangeCoroutine sets it). */
    var addressChanged = false

    /** The quit alert's save, under the name its action calls. */
    fun saveUserInfo() = modifyUserInfo()

    /** Closes the screen once the profile is saved (ModifyUserInfoCoroutine's last step). */
    fun goBack() = finish()
}

/** Shows [address] on one line in [section]; a blank address leaves the section's text as it is. */
fun displayAddress(section: ContentSection, address: SgoTicket) {
    val street = listOfNotNull(address.number, address.street).joinToString(" ")
    val text = formatting.formatAddress(street, address.streetComplement, address.postalCode, address.city)
    if (text.isNotBlank()) section.nodeContent.setInputValue(text)
}

/** The section's text, as the profile screen reads and sets it. */
internal val ContentSection.text get() = SectionText(nodeContent)

internal class SectionText(private val view: app.ui2.TextInputView) {
    var value: String?
        get() = view.text2
        set(value) = view.setInputValue(value.orEmpty())
}

/** Shows [item] alone in the group (a labelled row's content, as the profile form fills its rows). */
fun components.ItemGroup.setValue(item: components.BaseItem) {
    items = listOf(item)
}

/** The row's status icon at its right (null removes it). */
internal var app.ui2.CasinoFieldVC.icon: tech.skot.core.view.Icon?
    get() = rightIcon.value
    set(value) = setIcon(value)

/** Whether the input's text is valid. */
internal val tech.skot.core.components.inputs.SKInput.valid: Boolean get() = validate(text).isValid()
