package app.loyalty.cards

/**
 * Requires owner.brands to hold at least three entries, otherwise this throws.
 */
class BrandTapThirdAction(val owner: BrandListViewModel) : () -> Unit {
    override fun invoke() {
        with(owner) { onBrandSelected.invoke(brands[2]) }
    }
}
