/*
 * Builds the zoom view model for one offer: five PollingLauncher fields, a labels selector, a
 * navigation state and a dialog holder all feed createRewardProgress. The constructor's State then
 * picks which field is visible, whether the selector is enabled, and whether the presenter shows
 * presenterTitle. Taps on the title and message fields start the clip and open-offer actions with
 * the offer's identifiers.
 */
package app.offers

import app.core.NavigationState
import app.dialog.EventHolder
import app.factory.ServicesKt
import app.log.Logger2
import app.offers4.HomeScreenContract
import app.offers.OfferTypePView as OfferZoomView
import app.text.SpanListFactory
import app.transaction.PollingLauncher
import app.ui2.LabelledViewModel
import components.BaseItem
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.offers.Offer
import prompt.ImageWithFallback

/**
 * Zoom view for one offer. State decides which section is shown, whether the selector is enabled,
 * and whether presenterTitle is shown.
 */
class OfferZoomViewModel(
        connectedState: SessionSource,
        title: String,
        presenterTitle: String?,
        image: ImageWithFallback?,
        offerCount: Int,
        magasinCount: Int,
        offerId: String,
        offerKey: String,
        state: State,
        offerCode: String?,
        offerIdValue: String,
        private val onDismiss : (()->Unit)?,
        internal val onOfferSelected : (Offer?)-> Unit,
        promoExtra : HomeScreenContract.BatchEvent?
) : OfferStateBase(connectedState, 1)  {

    /**
     * The log tag carries the offer id, so entries from different offers can be told apart.
     */
    internal val logger = Logger2("OfferTypeP[$offerId]")

    /**
     * Tapping the title field runs ClipButtonFunction with the offer id, the offer key and the
     * optional promo event.
     */
    private val titleField = PollingLauncher(clicAction = ClipButtonFunction(this, offerId, offerKey, promoExtra))
    private val subtitleField = PollingLauncher(clicAction = onDismiss)
    private val badgeField = PollingLauncher()
    private val statusField = PollingLauncher()
    /**
     * Tapping the message field runs OpenOfferLambda with the offer code and the offer id value.
     */
    private val messageField = PollingLauncher(clicAction = OpenOfferLambda(this, offerCode, offerIdValue))
    private val selector = OfferLabelsItem(
            offerCount,
            magasinCount,
            SpanListFactory.create(AppendTextAction(title)),
            when  {
                magasinCount == 0 -> SpanListFactory.create(SpannedTextBuilder)
                magasinCount < offerCount -> SpanListFactory.create(RemainingCountSpan(offerCount, magasinCount))
                else -> SpanListFactory.create(SpannedLabelBuilder)
            },
            true
    )
    val pendingBus = NavigationState()
    private val dialogs = EventHolder()
    /**
     * The presenter uses the specs of the fields declared above. image!! throws if no image was
     * passed.
     */
    val presenter = ServicesKt.sessionManager.createRewardProgress(titleField.spec, dialogs.events, badgeField.spec, statusField.spec, pendingBus.loaderView, messageField.spec, selector.content, subtitleField.spec, image!!)

    init {
        // Every section starts hidden; the current state then shows one of them.
        titleField.setVisible(false)
        subtitleField.setVisible(false)
        badgeField.setVisible(false)
        statusField.setVisible(false)
        messageField.setVisible(false)
        when(state) {
            // In InitialState, LoadingState and ErrorState the selector is disabled and the title
            // is cleared. In AdvanceState and DisabledState the selector is enabled and
            // presenterTitle is shown. Each cast of presenter to OfferZoomView throws if
            // createRewardProgress returned another type.
            State.InitialState -> {
                subtitleField.setVisible(true)
                selector.content.setEnabled(false)
                (presenter as OfferZoomView).setTitle(null)
            }
            State.LoadingState -> {
                selector.content.setEnabled(false)
                (presenter as OfferZoomView).setTitle(null)
                messageField.setVisible(true)
            }
            State.ErrorState -> {
                selector.content.setEnabled(false)
                (presenter as OfferZoomView).setTitle(null)
                statusField.setVisible(true)
            }
            is State.AdvanceState -> {
                // In AdvanceState, the badge field shows the state's label.
                badgeField.setVisible(true)
                badgeField.setText(state.label)
                selector.content.setEnabled(true)
                (presenter as OfferZoomView).setTitle(presenterTitle)
            }
            State.DisabledState -> {
                titleField.setVisible(true)
                selector.content.setEnabled(true)
                (presenter as OfferZoomView).setTitle(presenterTitle)
            }
        }
    }

    override val headerSection get() = titleField
    override val footerSection get() = subtitleField
    override val actionSection get() = selector
    /**
     * The image section is the dialog holder, not one of the fields.
     */
    override val imageSection get() = dialogs
    override val labelSection get() = statusField
    override val titleSection get() = badgeField
    override val statusSection get() = messageField
    /**
     * This class gives no price or badge section; reading either one throws AbstractMethodError.
     */
    override val priceSection: LabelledViewModel get() = throw AbstractMethodError()
    override val badgeSection: BaseItem get() = throw AbstractMethodError()
    override fun view() = presenter

    sealed class State {
        object InitialState : State()
        object LoadingState : State()
        object ErrorState : State()
        data class AdvanceState(val label: String) : State() {
            /**
             * toString prints the name EnAvance rather than AdvanceState.
             */
            override fun toString() = "EnAvance(label=$label)"
        }
        object DisabledState : State()
    }

    /**
     * Starts as null until assigned.
     */
    var selectedOffer: Offer? = null
}
