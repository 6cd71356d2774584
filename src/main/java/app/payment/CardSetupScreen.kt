/*
 * Collects a phone number and an address before card setup goes on. The phone field reports its
 * validity into `addressValid`. The address ticket comes first from the user infos and later from
 * the address edit screen's result, whichever arrives last. After each change, `refreshButtons`
 * recomputes both status icons and whether "validate" is enabled. "Validate" normalises the phone
 * and opens `AddressEditOpener` with a `PinConfirmHandler` built from it.
 */
package app.payment

import app.factory.Services
import tech.skot.core.components.SKButton as ButtonSpec
import account.AddressEditPresenter
import card.api.AbstractCardFlowScreen
import location2.PlaceDetails
import fr.valtavik.fidelite.model.models.user.UserInfos
import home.HomeScreen
import screens.NavigationHelper
import screens.NavigationState
import screens.ViewProxy
import cybetia.SessionSource
import strings.toSpans
import text.formatWith
import app.core.CollectionHelper
import app.ui2.ContentSection
import app.ui2.LabelledViewModel
import app.payment.PhoneRow as PhoneInputField
import widgets.PhoneItemSpec
import app.ui2.SgoTicket
import app.ui2.TitledPopup
import app.ui2.TitledPopupView

class CardSetupScreen(
    val connectedState: SessionSource,
    navigator: NavigationHelper<*>?
) : AbstractCardFlowScreen(connectedState, 5) {
    /**
     * Despite its name, this holds the phone field's validity. It starts false, so "validate"
     * stays disabled until the field reports a valid number.
     */
    var addressValid = false
    override val header: TitledPopup
    val navigationState: NavigationState
    val phoneInput: PhoneInputField<PhoneItemSpec>
    /**
     * Starts as an all-null ticket, so `hasAddress` is false. It is replaced by the user infos
     * observer or by an address edit result.
     */
    var ticket: SgoTicket
    val addressItem: ContentSection
    val addressSection: LabelledViewModel
    val validateButton: ButtonSpec
    override val view: CardSetupView

    /** The children that the base releases for this variant. */
    override fun actionBar() = header
    override val loader get() = navigationState

    init {
        val close: () -> Unit = { navigator?.dismiss() }
        val strings = Services.strings
        header = TitledPopup(
            strings.cardSetupTitle().toSpans(),
            TitledPopupView.Action.Labeled(strings.cardSetupClose(), close)
        )
        navigationState = NavigationState()
        val phoneLabel = strings.phoneLabel()
        val phoneSpec = PhoneItemSpec(
            strings.phoneHint(),
            { validity ->
                addressValid = validity.isValid
                // Every validity change re-evaluates both icons and the button, not only the phone
                // icon.
                refreshButtons()
            },
            false
        )
        phoneInput = PhoneInputField(phoneLabel, input = phoneSpec)
        ticket = SgoTicket(null, null, null, null)
        addressItem = ContentSection(1, strings.addressLabel(), ::openAddressEditScreen)
        addressSection = LabelledViewModel(strings.addressSectionTitle())
        // Appends the one address row to the section's existing items.
        addressSection.scope.setItems(addressSection.scope.items + addressItem)

        validateButton = ButtonSpec(13, false, null, null, null) {
            // French numbers are sent in national form: "+33" becomes "0" and spaces are removed
            val formattedPhone = phoneInput.input.text!!.replace("+33", "0").replace(" ", "")
            // For example, "+33 6 12 34 56 78" becomes "0612345678", and that string goes to both
            // the handler and the next screen.
            val resultHandler = PinConfirmHandler(this, navigator, formattedPhone)
            navigateTo(AddressEditOpener(connectedState, navigator, formattedPhone, resultHandler))
        }

        val onSkip: () -> Unit = {
            navigateTo(HomeScreen.create())
        }

        view = Services.components.cardSetupView(
            this,
            header.view,
            addressSection.view,
            navigationState.view,
            phoneInput.view,
            validateButton.view,
            onSkip
        )
        (view as ViewProxy).setOnBack(close)

        // Fills the greeting subtitle with the first name and prefills the phone field from the
        // account.
        observe((interactor as CardSetupInteractor).userInfos()) { infos: UserInfos ->
            view.setSubtitle(Services.strings.welcomeFormat().formatWith(infos.firstName))
            phoneInput.input.setText(infos.phoneNumber)
        }

        // A second observer of the same user infos builds the address ticket from the stored
        // address fields and binds it to the row.
        observe((interactor as CardSetupInteractor).userInfos()) { infos: UserInfos ->
            val street = infos.street
            val addressComplement = infos.addressComplement
            val city = infos.city
            val postalCode = infos.postalCode
            ticket = SgoTicket(label = street, extra = postalCode, note = city, ticketCode = addressComplement)
            CollectionHelper.bindTicket(addressItem, ticket)
            refreshButtons()
        }
    }

    /**
     * Each status icon also needs non-null phone text, but the button needs only phone validity
     * and a non-empty street. For example, a valid phone with no street shows the phone icon,
     * hides the address icon and keeps "validate" disabled.
     */
    fun refreshButtons() {
        val input = phoneInput
        input.view.setStatusIcon(
            if (addressValid && input.input.text != null) Services.images.validIcon() else null
        )
        val hasAddress = !ticket.street.isNullOrEmpty()
        addressSection.view.setStatusIcon(
            if (hasAddress && input.input.text != null) Services.images.validIcon() else null
        )
        validateButton.setEnabled(addressValid && hasAddress)
    }

    private fun openAddressEditScreen() {
        // The bound result function comes back with the chosen place.
        navigateTo(AddressEditPresenter(connectedState, ::onAddressEditScreenResult))
    }

    private fun onAddressEditScreenResult(place: PlaceDetails) {
        // Repeats the observer's three steps with the chosen place, so a later user infos emission
        // would overwrite this choice.
        ticket = SgoTicket.fromPlace(place)
        CollectionHelper.bindTicket(addressItem, ticket)
        refreshButtons()
    }
}
