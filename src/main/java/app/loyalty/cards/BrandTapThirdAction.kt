package app.loyalty.cards

/**
 * Does nothing when owner.brands holds fewer than three entries.
 */
class BrandTapThirdAction(val owner: BrandListViewModel) : () -> Unit {
    override fun invoke() {
        with(owner) { brands.getOrNull(2)?.let { onBrandSelected.invoke(it) } }
    }
}
