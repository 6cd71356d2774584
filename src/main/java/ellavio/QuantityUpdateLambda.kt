package ellavio

import app.checkout.launch

internal class QuantityUpdateLambda(private val card: AddProductCard) : (Int, (String) -> Unit) -> Unit {
    override fun invoke(newQty: Int, updateQuantityListItem: (String) -> Unit) {
            // Runs the change in a coroutine on the card. invoke returns without waiting for it.
            card.launch {
            modifyQtyCoroutine(newQty, card, updateQuantityListItem)
        }
    }
}
