/*
 * Confirms the subscription with the selected rate's in-app EAN and the card model's id, then
 * calls dismiss and onTap on the model.
 */
package app.subscription3

/** Confirms the subscription for the selected price rate. */
class PopinSubscriptionConfirm(private val state: SubscriptionModel) {

    suspend fun confirm() {
        // A rate without an EAN throws here, so nothing is confirmed or dismissed.
        val paymentInappEan = state.priceRate.paymentInappEan ?: throw IllegalStateException("ean is null")
        val id = state.cardModel.id
        state.urlHelper.confirmSubscription(paymentInappEan, id)
        // Runs only after confirmSubscription returns; if it throws, dismiss and onTap are
        // skipped.
        state.dismiss()
        state.onTap()
    }
}
