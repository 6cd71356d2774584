/*
 * Callback that saves received StoreFilters on the given StoreMapScreen2, then calls its
 * updateStores.
 */
package app.fidelity.stores

class LoadResultHandler(private val viewModel: StoreMapScreen2) : (StoreLocatorRepository.StoreFilters) -> Unit {
    override fun invoke(it: StoreLocatorRepository.StoreFilters) {
        viewModel.filters = it
        viewModel.updateStores()
    }
}
