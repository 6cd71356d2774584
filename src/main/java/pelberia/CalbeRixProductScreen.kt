package pelberia

import app.factory.viewInjector
import app.shoppinglist.ShoppingList
import cybetia.SessionSource

/**
 * My shopping list in Scan Express (its page "scan_from_my_list", CalbeRixBaseScreen): the list's articles
 * ([stateHolder]) in a screen of their own, as the view injector builds it (createShoppingListView). The scan
 * stores' screen (CalbeRixOnBoardingStore) opens it from its shopping list button.
 */
class CalbeRixProductScreen(connectedState: SessionSource) : CalbeRixBaseScreen() {
    @JvmField val stateHolder = ShoppingList(connectedState)

    override val view: CalbeRixDetailView = viewInjector.createShoppingListView(this, stateHolder.screen)
}
