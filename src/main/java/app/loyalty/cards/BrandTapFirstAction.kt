/*
 * When invoked as a tap callback, passes the owner's first brand to onBrandSelected.
 */
package app.loyalty.cards

class BrandTapFirstAction(val owner: BrandListViewModel) : () -> Unit {
    override fun invoke() {
        with(owner) { onBrandSelected.invoke(brands[0]) }
    }
}
