package app.offers4

import app.offers.ui.CategoriesScreen

/**
 * Converts the raw list with toList and maps each item through an OffersItemMapper bound to
 * the same screen.
 */
class OffersListMapper(private val screen: SearchOffersScreen) : (List<fr.valtavik.fidelite.model.models.shopping.CategoryInfo>) -> CategoriesScreen {
	override fun invoke(list: List<fr.valtavik.fidelite.model.models.shopping.CategoryInfo>): CategoriesScreen =
		CategoriesScreen(list.toList(), OffersItemMapper(screen))
}
