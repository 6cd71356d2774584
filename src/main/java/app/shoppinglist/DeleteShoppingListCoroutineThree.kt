/*
 * Suspend action that casts the screen's connectedStateHolder to ShoppingListActions, awaits its
 * load, then closes the dialog.
 */
package app.shoppinglist

import kotlinx.coroutines.CoroutineScope

class DeleteShoppingListCoroutineThree(private val viewModel: ShoppingListScreen2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.connectedStateHolder as ShoppingListActions).load()
        viewModel.closeDialog()
    }


}
