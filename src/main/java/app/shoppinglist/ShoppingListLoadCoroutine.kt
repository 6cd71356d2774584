/*
 * Suspend action that casts the list's stateHolder to ArticleActions and calls loadIfExpired on
 * its article flow, then on its offers flow.
 */
package app.shoppinglist

import app.flows.loadIfExpired
import kotlinx.coroutines.CoroutineScope

class ShoppingListLoadCoroutine(private val viewModel: ShoppingList) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.stateHolder as ArticleActions).articleFlow.loadIfExpired()
        (viewModel.stateHolder as ArticleActions).offersFlow.loadIfExpired()
    }
}
