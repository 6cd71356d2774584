/*
 * Suspend action that casts the screen's connectedStateHolder to ShoppingListActions, awaits its
 * reset, then closes the dialog.
 */
package app.shoppinglist

import kotlinx.coroutines.CoroutineScope

class DeleteShoppingListCoroutineTwo(private val viewModel: ShoppingListScreen2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.connectedStateHolder as ShoppingListActions).reset()
        viewModel.closeDialog()
    }

}
