/*
 * Builds an offer's details screen from a SessionSource and an Offer. Its dialog manager, event
 * holder, navigation state and two buttons each hand their model to the factory-built details
 * content, together with fields read from the offer. Tapping the primary button launches the clip
 * job. The trailing lambda shows the offer's conditions in a dialog.
 */
package app.offers

import app.core.NavigationState
import app.dialog.DialogContent
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.factory.ServicesKt
import app.mapping.OfferImageMapper
import cybetia.SessionSource
import app.deeplink.formatInteger
import app.transaction.PollingLauncher
import fr.valtavik.fidelite.model.models.offers.Offer
import kotlinx.coroutines.CoroutineScope

class OfferDetailsViewModel2(
    val connectedState: SessionSource, val offer: Offer
) : ConnectedCouponBase(connectedState, 0) {

    override val eventHolder = EventHolder()

    override val offerDeClipState = MessageManager()

    override val code
        get() = offer.id

    override val pageState = NavigationState()

    /**
     * The clip job is launched with a null completion.
     */
    override val primaryButton = PollingLauncher(flowData = ServicesKt.strings.clipButtonLabel(), onClick = {
        launchJob(OfferDetailsCoroutine(this, null))
    })

    /**
     * The secondary button gets a label but no click handler.
     */
    override val secondaryButton = PollingLauncher(flowData = ServicesKt.strings.secondaryButtonLabel())

    /**
     * The image, quantity text, title, formatted discount amount, discount label and clipped flag
     * are read from the offer once, when the model is built.
     */
    override val details = ServicesKt.factory.offerDetailsContent(
        primaryButton.model,
        offerDeClipState.messages,
        eventHolder.events,
        secondaryButton.model,
        pageState.navigation,
        OfferImageMapper.toImage(offer),
        offer.info.quantity.toString(),
        offer.title,
        formatInteger(offer.discount.amount),
        offer.discount.label,
        offer.isClipped,
    ) {
        val strings = ServicesKt.strings
        // Offer conditions come first, then the generic message: conditions "Valid once" give
        // "Valid once \n\n <message>", and with null conditions only the message is shown.
        val message = strings.conditionsMessage().let {
            offer.info.conditions?.let { details ->
                "$details \n\n $it"
            } ?: it
        }
        // The dialog is not marked as an error, and its OK action has a null callback.
        offerDeClipState.show(
            title    = strings.conditionsTitle(),
            message  = message,
            hasError = false,
            actions  = DialogContent.ErrorAction(strings.okLabel(), null)
        )
    }
}

/**
 * The type B card's clip button's job (OfferDetailsViewModel2), a suspend lambda of the card: its clip,
 * which first asks whether to replace another clipped offer (OfferBActionCoroutine). [completion] is
 * the lambda's continuation, which the card leaves null.
 */
@Suppress("UNUSED_PARAMETER")
class OfferDetailsCoroutine(private val screen: OfferDetailsViewModel2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = OfferBActionCoroutine(screen)
}
