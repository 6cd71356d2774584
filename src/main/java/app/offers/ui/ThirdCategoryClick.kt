/*
 * Passes the screen's third category to onCategoryClick, so categories must hold at least three
 * entries.
 */
package app.offers.ui

import fr.valtavik.fidelite.model.models.shopping.CategoryInfo

class ThirdCategoryClick(
    private val onCategoryClick: (CategoryInfo) -> Unit,
    private val screen: CategoriesScreen
) : () -> Unit {

    override fun invoke() {
        onCategoryClick.invoke(screen.categories[2])
    }
}
