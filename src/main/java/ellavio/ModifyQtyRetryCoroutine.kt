/*
 * Hands the quantity and completion callback straight to the card's setItemQuantity, with no
 * checks of its own.
 */
package ellavio

suspend fun modifyQtyRetryCoroutine(
    input: Int,
    card: AddProductCard,
    onDone: (Int) -> Unit
) {
    card.setItemQuantity(input, onDone)
}
