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
        // Throws ClassCastException unless the screen's delegate is a ServiceConfig.
        val screen = proxy.delegate as ServiceConfig
        val currentOrder = screen.countValidCards()
        // A null externalId throws here, before any card is added.
        val consumerId = consumer.externalId!!
        val nextOrder = (currentOrder + 1)
        val cardName = analyticsTracker.cardLabelFormat()
        // The label is numbered one past the current card count: with 2 cards, the format gets 3.
        val cardLabel = cardName.format(nextOrder)
        val addedCard = screen.fetchPaymentCard(consumerId, cardLabel)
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
