/*
 * Wraps a category as a list section whose view comes from sessionManager.shoppingCategory, built
 * from the category's hex colour, its icon URL with a fallback drawable, and its name.
 */
package app.articles

import app.factory.cacheStore
import app.factory.sessionManager
import app.ui2.SlotSection
import fr.valtavik.fidelite.model.models.shopping.CategoryInfo
import prompt.ImageWithFallback
import design.DrawableRef
import values.HexColor

class CategorySection(
    category: CategoryInfo,
    image: DrawableRef?
) : SlotSection(3) {
    override val view = sessionManager.shoppingCategory(
        HexColor(category.hexColor),
        // Falls back to the default category image when none is given
        ImageWithFallback(category.iconUrl, image ?: cacheStore.categoryPlaceholder()),
        category.name
    )
}
