/*
 * Zero-argument callback that launches a new add-promotion coroutine on the owner each time it is
 * called.
 */
package app.offers

import components.BaseItem

internal class AddPromotionLauncher(
    private val owner: OfferTypePPresenter,
    private val couponCode: String,
    private val couponTitle: String,
) : () -> Unit {
    override fun invoke() {
        BaseItem.launch(owner, AddPromotionCoroutine(owner, couponCode, couponTitle))
    }
}
