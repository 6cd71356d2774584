package app.payment

import app.factory.analyticsTracker
import fr.valtavik.fidelite.brirorix.model.LyfConsumer

/**
 * Adds a payment card for the consumer, then registers it on the payment flow.
 */
internal class CardRegistrationJob(
    private val proxy: AddCbFormScreen,
    private val consumer: LyfConsumer,
) {

    suspend fun run() {
        // Throws ClassCastException unless promoScreen is a PromoSuccessScreen.
        val screen = proxy.promoScreen as PromoSuccessScreen
        val currentOrder = screen.countCards()
        // A null externalId throws here, before any card is added.
        val consumerId = consumer.externalId!!
        val nextOrder = (currentOrder + 1)
        val cardName = analyticsTracker.cardLabelFormat()
        // The label is numbered one past the current card count: with 2 cards, the format gets 3.
        val cardLabel = cardName.format(nextOrder)
        val addedCard = screen.addCard(consumerId, cardLabel)
        proxy.logger.log("addedCard=${addedCard}")
        proxy.flow.registerPaymentCard(addedCard.id, addedCard.token, {
            proxy.logger.log("registerPaymentCard onSuccess")
            proxy.launch(StoreCardCoroutine(proxy, addedCard))
        }, { error ->
            proxy.logger.log("registerPaymentCard onFail:${error}")
            proxy.openScreen(AddCbTdsFailureScreen2(proxy.connectedState, proxy.cardSource))
        })
    }
}
