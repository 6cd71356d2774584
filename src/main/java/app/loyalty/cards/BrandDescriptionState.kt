/*
 * Builds a brand entry's view once, at construction, through sessionManager.brandItem and exposes
 * it as the item delegate.
 */
package app.loyalty.cards

import core.BaseItem
import core.ItemDelegate
import factory.sessionManager
import prompt.ImageWithFallback

class BrandDescriptionState(
    brandDescription: String,
    image: ImageWithFallback,
    private val brandName: String,
    onTap: () -> Unit,
) : BaseItem() {
    private val brandView: SearchBrandContract =
        sessionManager.brandItem(brandDescription, image, brandName, onTap)

    /**
     * Two entries with the same brand name get equal keys.
     */
    override fun key(): Any = brandName

    override fun itemDelegate(): ItemDelegate = brandView

    override fun onCleared() {
        super.onCleared()
    }
}
