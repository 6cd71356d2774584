/*
 * Loads the connected user's payment cards, first from the API and then from the SDK's stored
 * copy. A successful API call maps the cards and stores them in the SDK under the user's id, and
 * the fallback later reads that same store.
 */
package fr.valtavik.fidelite.model.business

import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

class PaymentCardsFetch(private val impl: PaymentBMImpl) {
    suspend fun fetch(): List<LyfPaymentCard> {
        var cardList: List<LyfPaymentCard> = listOf()
        try {
            val getPaymentCardsResponse =
                impl.paymentApi.getPaymentCards(
                    impl.connectedState,
                    impl.serializeAndSign(EmptyBody(), EmptyBody.serializer())
                )
            // A null card list gives an empty list. A card without an id, a short id or a holder
            // name makes the mapper throw, and that sends the whole result to the fallback.
            val apiCardList = getPaymentCardsResponse.paymentCards?.map { it.toLyfPaymentCard() } ?: listOf()
            impl.lyfSdkHelper.storePaymentCards(impl.connectedState.userId, apiCardList)
            return apiCardList
        } catch (e: Exception) {
            impl.logger.warn("Could not get payment cards from API, try to get from SDK")
        }
        // Fall back to the cards last stored in the SDK
        try {
            cardList = impl.lyfSdkHelper.getPaymentCards(impl.connectedState.userId)
        } catch (e: Exception) {
            impl.logger.error("Could not get paymentCards from SDK either", e)
        }
        // Empty when both sources fail, so the caller sees the same result as for a user with no
        // cards.
        return cardList
    }
}
