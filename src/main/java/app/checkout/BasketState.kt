/*
 * Basket progress of a trip; only the operator-waiting case carries quantity and discounted cost
 * totals.
 */
package app.checkout

sealed class BasketState {
    data class BasketStarted(val paymentValidated: Boolean) : BasketState()
    data class BasketWaitingForOperator(
        val paymentValidated: Boolean,
        val totalQuantity: Int,
        val totalCostWithDiscount: Double): BasketState()
    object BasketNotStarted : BasketState()
    /**
     * Keeps the raw state, which may be null.
     */
    data class BasketStateUnknown(val unknownState: String?) : BasketState()
}
