/*
 * Implements the shopping-list actions as coroutine-scoped calls that each delete a shopping list
 * by a fixed key, with a different key for each action.
 */
package app.shoppinglist

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import cybetia.ConnectedState

class SelectionUpdater(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState) : ShoppingListActions, CoroutineScope {

    /**
     * Each method suspends until its delete call returns; none reads or keeps a result.
     */
    suspend override fun load() {
        connectedState.shoppingList.deleteShoppingList("selected")
    }

    suspend override fun save() {
        connectedState.shoppingList.deleteShoppingList("selectedArticles")
    }

    suspend override fun reset() {
        connectedState.shoppingList.deleteShoppingList("selectedOffers")
    }

    suspend override fun sync() {
        connectedState.shoppingList.deleteShoppingList("all")
    }
}
