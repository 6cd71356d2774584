package app.offers4

import app.offers.ui.CategoriesScreen
import app.collections.ListHelpers

/**
 * Converts the raw list with ListHelpers and maps each item through an OffersItemMapper bound to
 * the same screen.
 */
class OffersListMapper(private val screen: SearchOffersScreen) : (List<*>) -> CategoriesScreen {
	override fun invoke(list: List<*>): CategoriesScreen =
		CategoriesScreen(ListHelpers.toList(list), OffersItemMapper(screen))
}
