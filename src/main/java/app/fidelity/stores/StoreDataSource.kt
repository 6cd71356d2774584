package app.fidelity.stores

import app.cache.ObservableState
import app.cache.ResourceFlow
import stores.StoreFilterOptions.StoreTypeFilter

/** The store filters screen's data: the services offered as filters with their selection, and the store type. */
interface StoreDataSource {
    suspend fun updateQuery(serviceId: String)

    fun setStoreType(type: StoreTypeFilter?)

    fun refresh()

    fun getResults(): ResourceFlow<List<ServiceFilter>>

    fun getSuggestions(): ObservableState<StoreTypeFilter?>

    data class ServiceFilter(val serviceId: String, val serviceName: String, val imageUrl: String, val selected: Boolean)
}
