package ellavio

class ResetLambda(private val card: AddProductCard) : () -> Unit {
    override fun invoke() {
        // The items are removed first, and only then is the card's dialog dismissed.
        card.removeAllItems()
        card.dialog.dismiss()
        // The add ends, as a confirmed one does, so that the next code is taken.
        card.onPromoTap?.invoke()
    }
}
