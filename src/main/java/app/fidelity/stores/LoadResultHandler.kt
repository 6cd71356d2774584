package app.fidelity.stores

/**
 * Filters are assigned before updateStores, so the refresh runs with the new result.
 */
class LoadResultHandler(private val viewModel: StoreMapViewModel) : (StoreFilters.FilterResult) -> Unit {
    override fun invoke(it: StoreFilters.FilterResult) {
        viewModel.filters = it
        viewModel.updateStores()
    }
}
