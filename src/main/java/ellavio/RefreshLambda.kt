/*
 * Refreshes the card's bottom sheet each time it is invoked.
 */
package ellavio

class RefreshLambda(private val card: AddProductCard) : () -> Unit {
    override fun invoke() {
        card.bottomSheet.refresh()
    }
}
