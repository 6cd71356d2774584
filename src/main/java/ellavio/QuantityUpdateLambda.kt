/*
 * Starts modifyQtyCoroutine in the card's scope with the new quantity and callback, then returns
 * at once.
 */
package ellavio

import kotlinx.coroutines.launch

internal class QuantityUpdateLambda(private val card: AddProductCard) : (Int, (Int) -> Unit) -> Unit {
    override fun invoke(newQty: Int, updateQuantityListItem: (Int) -> Unit) {
            card.launch {
            modifyQtyCoroutine(newQty, card, updateQuantityListItem)
        }
    }
}
