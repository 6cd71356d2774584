/*
 * Shows one payment card, found by id in the model's card list. The card list feeds the icon,
 * title, grouped number, expiry and the pdiff toggle. A coroutine checks whether pdiff is
 * available at all, which sets the toggle's visibility and the options display. From here the user
 * can rename the card, delete it after a confirmation dialog, open the data-processing page or
 * open the payment options in either mode. Back and any load failure both close the screen through
 * reloadAction.
 */
package app.payment

import androidx.biometric.q0_2
import tech.skot.core.components.SKButtonVC as ButtonView
import cards.CardSupportHolder as AlertSpec
import app.core.AppScope
import tech.skot.core.components.SKButton as ButtonComponent
import cybetia.SessionSource
import app.payment.ScreenViewProxyOf as BasePresenter
import app.core.NavigationState
import app.core.Navigator
import dateformat.DateFormatters
import tech.skot.core.view.skSpannedString
import app.dialog.MessageManager
import tech.skot.core.components.presented.SKAlert as MessageView
import app.factory.sessionManager
import app.factory.stringTable
import app.factory.viewInjector
import app.logging.ScreenLogger
import account3.QuestionProfileViewModel
import zenberix.BasketProxyBase
import app.text.toSpannableText
import app.tracking.AnalyticsSink
import app.tracking.PageName
import app.ui2.ActionBar
import app.ui2.CardSectionView
import app.ui2.ToggleItem
import app.dashboard.WebScreen
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentOption
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The base holder is read as a CbDetailModel, which supplies pdiff availability and the card list.
 */
class CbDetailScreen2(val connectedState: SessionSource, val paymentCardId: String) : BasketProxyBase(connectedState, 8){
    /** The detail of a card just added, from the screen that added it. */
    constructor(connectedState: SessionSource, cardSource: tech.skot.core.components.SKScreen<*>?, paymentCardId: String) : this(connectedState, paymentCardId)

    /**
     * Set from the observed card list and read by the toggle handler; false until the first list
     * arrives.
     */
    var isPdiffEligible = false
    val logger = ScreenLogger("CbDetailScreen")
    /**
     * Despite its name, this only closes the screen; it serves as the bar icon action, the back
     * action and the error path.
     */
    val reloadAction: () -> Unit = {
        close()
    }
    override val presenter = ActionBar(
        stringTable.cbDetailTitle().toSpannableText(),
        CardSectionView.TitleAction.IconAction(sessionManager.back(), null, reloadAction),
        null,
        10
    )
    val confirmDialog = MessageManager()
    val cardDetails = AlertSpec()

    /**
     * A tap that checks the box while the card is not eligible reverts the box to unchecked and
     * opens the questionnaire with a PdiffActivationListener. Every other tap leaves the box
     * checked.
     */
    val pdiffToggle: ToggleItem = ToggleItem(stringTable.pdiffToggleLabel()) { checked ->
        val eligible = isPdiffEligible
        if(!eligible && checked) {
            pdiffToggle.item.checkBox.setChecked(eligible)
            push(QuestionProfileViewModel(connectedState, Navigator.instance.currentScreen(), PdiffActivationListener(this), paymentCardId))
        }
        else {
            pdiffToggle.item.checkBox.setChecked(true)
        }
    }
    val editButton = ButtonComponent(15, null, null, null, null) {
        push(CbDetailChangeNameScreen(connectedState, paymentCardId))
    }
    val deleteButton = ButtonComponent(15, null, null, null, null) {
        // The positive action runs LaunchCoroutineAction on this screen; the cancel action is null
        // and only dismisses.
        confirmDialog.show(
            stringTable.deleteCardMessage(),
            null,
            true,
            positiveAction = MessageView.ErrorAction(stringTable.deleteCardConfirm(), LaunchCoroutineAction(this)),
            negativeAction = MessageView.ErrorAction(stringTable.cancel(), null)
        )
    }
    val progress = NavigationState()
    val knowMoreAction: () -> Unit = {
        logger.log("knowMoreTap")
        push(WebScreen(4, stringTable.dataProcessingTitle(), "https://www.retailer.example/traitementdesdonnees?contentOnly=1"))
    }
    override val view = viewInjector.cbDetail(
        this,
        presenter.view,
        confirmDialog.view,
        cardDetails.view,
        editButton.view as ButtonView,
        deleteButton.view as ButtonView,
        progress.view,
        pdiffToggle.item,
        skSpannedString {
            text(stringTable.knowMoreText())
            // The link's text and tap handling come from UnderlineLinkStyle bound to this screen.
            link(UnderlineLinkStyle(this@CbDetailScreen2))
        },
        { push(PaymentOptionsScreen(connectedState, false)) },
        { push(PaymentOptionsScreen(connectedState, true)) }
    )

    /** The card model that the base's holder is for this kind, and the toggle its kind releases. */
    private val model get() = holder
    internal val cardManager get() = holder as CbDetailModel
    override fun getDecorator() = pdiffToggle

    init {
        (view as BasePresenter<*, *>).setOnBackAction(reloadAction)
        // Availability is fetched asynchronously, so the toggle and options stay in their initial
        // state until this completes.
        launch {
            val pdiff = (model as CbDetailModel).isPdiffAvailable()
            pdiffToggle.item.setVisible(pdiff)
            view.showOptions = pdiff
        }
        observe((model as CbDetailModel).paymentCards()) { list: List<LyfPaymentCard> ->
            try {
                // first throws when no card has this id, which goes to the catch and closes the
                // screen.
                val card = list.first { it.id == paymentCardId }
                // Eligibility needs both PDIFF and P4X; a card with only one of them counts as not
                // eligible.
                val eligible = LyfPaymentOption.PDIFF in card.paymentOptions && LyfPaymentOption.P4X in card.paymentOptions
                isPdiffEligible = eligible
                if (eligible) {
                    // The page name is reported again each time the list is emitted, according to
                    // the card's current eligibility.
                    AppScope.container!!.get(AnalyticsSink::class).trackPageName(PageName.payment_options, "payment_card_options_activated", null)
                } else {
                    AppScope.container!!.get(AnalyticsSink::class).trackPageName(PageName.payment_options, "payment_card_options_deactivated", null)
                }
                // The box mirrors eligibility on every emission and overrides whatever the user
                // last tapped.
                pdiffToggle.item.checkBox.setChecked(isPdiffEligible)
                // A null network or a null truncated PAN throws here and closes the screen.
                val isCardBrand = card.paymentCardNetwork!!.isCardBrand()
                cardDetails.view.icon = if(isCardBrand) sessionManager.cbIcon() else sessionManager.networkIcon()
                cardDetails.view.title = q0_2.b(card.additionalData)
                // Groups of four separated by spaces, so "12345678" becomes "1234 5678".
                cardDetails.view.text = card.truncatedPAN!!.chunked(4).joinToString(" ")
                val formatter = DateFormatters.monthYear
                var expirationDay: LocalDate? = null
                val expirationDate = card.expirationDate
                if (expirationDate != null) {
                    // Epoch milliseconds become a date in the device's current time zone, so the
                    // month shown near a month boundary depends on that zone.
                    expirationDay = Instant.fromEpochMilliseconds(expirationDate).toLocalDateTime(TimeZone.currentSystemDefault()).date
                }
                // A null expiration date leaves the expiry unset. Any exception above closes the
                // screen.
                if (expirationDay != null) {
                    cardDetails.view.expiry = formatter.format(expirationDay)
                }
            } catch (e: Exception) {
                // The error is logged before closing, so a card that is missing or incomplete ends
                // on the previous screen.
                logger.error("Erreur au chargement de la CB", e)
                reloadAction()
            }
        }
    }
}
