/*
 * When invoked as a tap callback, passes the owner's second brand to onBrandSelected.
 */
package app.loyalty.cards

class BrandTapSecondAction(val owner: BrandListViewModel) : () -> Unit {
    override fun invoke() {
        with(owner) { onBrandSelected.invoke(brands[1]) }
    }
}
