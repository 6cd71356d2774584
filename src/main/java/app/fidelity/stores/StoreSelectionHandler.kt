/*
 * Turns the favorite label on only when the selected store's id equals the view model's storeId.
 */
package app.fidelity.stores

import fr.valtavik.fidelite.model.models.store.Store

internal class StoreSelectionHandler(
    private val viewModel: StoreMapViewModel
) : Function1<Store?, Unit> {
    override fun invoke(store: Store?) {
        viewModel.mapController.displayIsFavoriteLabel = store?.id == viewModel.storeId
    }
}
