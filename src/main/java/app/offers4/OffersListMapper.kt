package app.offers4

import app.offers.ui.CategoriesScreen

/**
 * Converts the raw list with toList and maps each item through an OffersItemMapper bound to
 * the same screen.
 */
class OffersListMapper(private val screen: SearchOffersScreen) : (List<*>) -> CategoriesScreen {
	override fun invoke(list: List<*>): CategoriesScreen =
		CategoriesScreen(list.toList(), OffersItemMapper(screen))
}
