/*
 * Runs as a suspend block that syncs the screen's model and then reloads the list only after sync
 * returns.
 */
package app.shoppinglist

import kotlinx.coroutines.CoroutineScope

class DeleteListCoroutine(private val parent: ShoppingListScreen2): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (parent.model as ShoppingListActions).sync()
        parent.reloadList()
    }
}
