/*
 * Passes the screen's first category to onCategoryClick, so categories must hold at least one
 * entry.
 */
package app.offers.ui

import fr.valtavik.fidelite.model.models.shopping.CategoryInfo

class FirstCategoryClick(
    private val onCategoryClick: (CategoryInfo) -> Unit,
    private val screen: CategoriesScreen
) : () -> Unit {

    override fun invoke() {
        onCategoryClick.invoke(screen.categories[0])
    }
}
