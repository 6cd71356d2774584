package ellavio

/**
 * The product info (nutri-score) section's contract: the state view of a ProductCard.
 */
interface ProductInfoContract : CalbeRixStateView {
    fun releaseSection()
}
