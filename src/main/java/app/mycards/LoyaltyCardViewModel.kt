/*
 * Builds a loyalty-card entry form with a card number row (label, input and scan icon), holder
 * name, validity and pin rows, a titled close button and a submit bar, all passed to
 * sessionManager.loyaltyCardView as content. Callbacks on the card number, validity and pin inputs
 * recompute whether submit is enabled. Submit calls add, which by default only sends an analytics
 * event. Subclasses supply submitCard and may override add and onDismiss.
 */
package app.mycards

import app.transaction.PollingLauncher
import cybetia.SessionSource
import factory.icons
import factory.permissions
import factory.sessionManager
import factory.strings
import forms.BoxFormRow
import forms.FormRow
import app.ui2.TitledPopup
import app.ui2.ItemSpec as TitledPopupVC
import fr.valtavik.fidelite.model.models.card.CardInfo
import app.actions.ServiceLocator
import resources.TitleBuilder
import app.tracking.EventType
import app.tracking.AnalyticsSink as Tracker
import widgets.CardNumberLabel

/**
 * Screen for entering a loyalty card's details. The submit button
 * is enabled once the required inputs are valid.
 */
abstract class LoyaltyCardViewModel(
    val connectedState: SessionSource,
    /** Card info, null when unknown. */
    val cardInfo: CardInfo?,
    val cardNumber: String?,
    initialCardNumber: String?,
    title: String,
    isFromScan: Boolean,
    /** True when the card was scanned, false when typed, null when not known. */
    val viaScan: Boolean?
) : MyCardInfoScreenBase(connectedState) {

    val eventSource: cs.m0_2
    val presentedComponent: tech.skot.core.components.presented.a_2
    val overlay: es.a_2
    val titleComponent: TitledPopup
    val cardNumberField: ds.z0_2
    val cardNumberRow: BoxFormRow<*>
    val holderNameField: ds.z0_2
    val holderNameRow: FormRow
    val validityField: ds.z0_2
    val validityRow: FormRow
    val pinField: ds.z0_2
    val pinRow: FormRow
    val actionBar: PollingLauncher
    val content: BrandScreen

    init {
        // dismiss reads content, which is assigned further down, so it must not run before content
        // is set. It is shared by the close button and content.Z.
        val dismiss: () -> Unit = {
            content.hideKeyboard()
            cs.h1_2.x(this)
        }
        eventSource = cs.m0_2()
        presentedComponent = tech.skot.core.components.presented.a_2()
        overlay = es.a_2()
        titleComponent = TitledPopup(
            TitleBuilder.build(title),
            closeButton = TitledPopupVC.Button.Text(strings.closeLabel(), dismiss)
        )

        cardNumberField = ds.z0_2(
            strings.cardNumberHint(),
            false,
            type = ds.c0_2.a_2.d_2.a,
            errorMessage = strings.cardNumberError(),
            regex = Regex("[0-9a-zA-Z]+"),
            checkOnTextChange = true
        ) {
            updateSubmitEnabled()
        }
        cardNumberRow = BoxFormRow(
            strings.cardNumberTitle(),
            highlighted = true,
            input = cardNumberField
        )
        cardNumberRow.content.v(
            cs.g_2(
                listOf<cs.n_2>(
                    CardNumberLabel(cardNumber),
                    cardNumberField,
                    ds.s_2(icons.scanIcon()) {
                        // A tap on the scan icon passes the camera permission and a
                        // ShowCardAction, which calls submitCard.
                        d(permissions.cameraPermission, null, ShowCardAction(this))
                    }
                )
            )
        )

        holderNameField = ds.z0_2(strings.holderNameHint(), true)
        holderNameRow = FormRow(strings.holderNameTitle(), highlighted = false)
        holderNameRow.content.v(holderNameField)

        validityField = ds.z0_2(strings.validityHint(), true) { result ->
            // The check icon only shows for a valid, non-empty value.
            val icon = if (result.a()) {
                val text = validityField.l
                if (text != null && text.length > 0) icons.checkIcon() else null
            } else {
                null
            }
            validityRow.view.setIcon(icon)
            updateSubmitEnabled()
        }
        validityRow = FormRow(strings.validityTitle(), highlighted = false)
        validityRow.content.v(validityField)

        pinField = ds.z0_2(strings.pinHint(), false) { result ->
            pinRow.view.setIcon(if (result.a()) icons.checkIcon() else null)
            updateSubmitEnabled()
        }
        pinRow = FormRow(
            strings.pinTitle(),
            highlighted = true,
            hidden = cardNumber != null && cardNumber.length > 0
        )
        pinRow.content.v(pinField)

        actionBar = PollingLauncher(10, null, false, null, strings.submitLabel()) {
            content.hideKeyboard()
            val number = cardNumberField.l
            // Submission needs both the card number and the validity; if either is null, nothing
            // happens beyond hiding the keyboard. Holder name and pin may be null, and the card
            // info's id and pin are passed as null when cardInfo is null.
            if (number != null) {
                val validity = validityField.l
                if (validity != null) {
                    add(
                        number,
                        validity,
                        holderNameField.l,
                        pinField.l,
                        cardInfo?.id,
                        cardInfo?.pin
                    )
                }
            }
        }

        content = sessionManager.loyaltyCardView(
            this,
            titleComponent.view,
            overlay.f,
            cardNumberRow.view,
            holderNameRow.view,
            validityRow.view,
            eventSource.f,
            pinRow.view,
            presentedComponent.f,
            actionBar.view as ds.c_2,
            gs.m_2.b { it.d(DismissCallback(this), LinkStyle) },
            isFromScan
        )
        (content as cs.k1_2<*>).Z(dismiss)
        // The starting values are handed to their fields only after content and every row exist.
        cardNumberField.y(initialCardNumber)
        holderNameField.y(cardInfo?.holderName)
        pinField.y(cardInfo?.pin)
    }

    // Enables submit when card number and validity are valid, and
    // either a card number was given or the pin is valid too.
    fun updateSubmitEnabled() {
        var enabled = false
        if (cardNumberField.x() && validityField.x()) {
            // This is the constructor's cardNumber, not the text in cardNumberField. Example: with
            // cardNumber null and valid number and validity fields, submit is enabled only if
            // pinField is valid too; with cardNumber "A1", it is enabled without the pin.
            val number: CharSequence? = cardNumber
            if (number != null && number.length > 0 || (number == null || number.length == 0) && pinField.x()) {
                enabled = true
            }
        }
        // This runs from each input callback, so the bar follows the latest state and is turned
        // off again when an input stops being valid.
        actionBar.setEnabled(enabled)
    }

    open fun trackAddLoyaltyCard(
        number: String?,
        validity: String?,
        holderName: String?,
        pin: String?,
        cardId: String?,
        cardPin: String?
    ) {
        val tracker = ServiceLocator.get(aa.r0_2.b, Tracker::class.java)
        val params = buildList {
            // Only cardId and viaScan shape the event. Example: cardId null and viaScan true give
            // loyaltyCard_Knowledge=inconnue and addType_card=viaScan. With viaScan null, the
            // second pair is left out.
            add("loyaltyCard_Knowledge" to if (cardId != null) "connue" else "inconnue")
            viaScan?.let { scan ->
                add("addType_card" to if (scan) "viaScan" else "manuellement")
            }
        }
        tracker.trackEvent("add_LoyaltyCard", EventType.MyCardsEvent, null, params)
    }

    open fun onDismiss() {}

    abstract fun submitCard()

    /**
     * The submit's step, which the edit form extends (EditCardPresenter saves the card after it):
     * here it tracks the added card.
     */
    open fun add(number: String?, validity: String?, holderName: String?, pin: String?, cardId: String?, cardPin: String?) =
        trackAddLoyaltyCard(number, validity, holderName, pin, cardId, cardPin)

    /** The form's parts under the names the edit form reads them by. */
    val cardNumberInput get() = cardNumberField
    val information get() = cardInfo
    val brandLogo get() = cardNumber
    /**
     * viewState comes from the base and is returned typed as CardRepository.
     */
    val cardRepository: CardRepository get() = viewState

    /** The rows, the alert and the snack bar under the names that the base releases them by. */
    val cardNumberSection get() = holderNameRow
    val navigation: es.a_2? get() = overlay
    /**
     * navigation and alert both return the same overlay.
     */
    val alert get() = overlay
    val presenter get() = presentedComponent

    /**
     * e and g expose the event source and the content view built in init.
     */
    override fun e(): cs.m0_2 {
        return eventSource
    }

    override fun g(): cs.s_2 {
        return content
    }
}
