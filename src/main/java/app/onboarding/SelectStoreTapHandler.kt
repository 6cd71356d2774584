/*
 * On tap, dispatches the select-store action with a store map for the view model's connected
 * state, then reports true to onSelectionChanged.
 */
package app.onboarding

import app.base.ActionDispatcher
import app.base.CaisseActions
import app.fidelity.stores.StoreMapScreen2

class SelectStoreTapHandler(
    private val viewModel: FavoriteStoreViewModel
) : () -> Unit {
    override fun invoke() {
        ActionDispatcher.dispatch(CaisseActions.selectStore, StoreMapScreen2(viewModel.connectedState))
        viewModel.onSelectionChanged.invoke(true)
    }
}
