/*
 * Applies filters to the repository: sets the store type first, then calls updateQuery once per
 * service, in list order.
 */
package app.fidelity.stores

internal class FilterSelectionCoroutine(
    private val viewModel: StoreFiltersViewModel,
    private val result: StoreLocatorRepository.StoreFilters
) {
    suspend fun run() {
        viewModel.repository.setStoreType(result.storeTypeFilter)
        result.services.forEach {
            viewModel.repository.updateQuery(it)
        }
    }
}
