/*
 * Collects the filter screen's choice: the store type from getSuggestions and the ids of services
 * marked selected from getResults, combined into one StoreFilters.
 */
package app.fidelity.stores

import app.cache.getValueWithTimeout
import app.framework.back

internal class FiltersBackCoroutine(
    private val callback: Function1<StoreLocatorRepository.StoreFilters, Unit>,
    private val viewModel: StoreFiltersViewModel
) {
    suspend fun run() {
        val selectedStoreType = viewModel.repository.getSuggestions()
            .getValueWithTimeout(timeOut = null)
        val services = viewModel.repository.getResults()
            .getValueWithTimeout(timeOut = null)
            .filter { it.selected }
            .map { it.serviceId }

        callback.invoke(
            StoreLocatorRepository.StoreFilters(
                selectedStoreType,
                services
            )
        )
        // Leaves the screen only after the callback has received the filters.
        viewModel.back()
    }
}
