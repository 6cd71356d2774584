/*
 * Holds the filter state as two observable values: the selected service ids and the chosen store
 * type. The services flow combines the cached filter list with the selection and marks each
 * service whose id is in the set. Any toggle through updateQuery therefore re-emits the list with
 * updated flags.
 */
package app.fidelity.stores

import app.cache.ObservableState
import app.cache.ResourceFlow
import app.core.combineFlows
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import stores.StoreFilterOptions.StoreTypeFilter
import app.cache.getValueWithTimeout

class StoreFiltersScreenModel(
  override val coroutineContext: CoroutineContext,
  connectedState: ConnectedState
) : StoreDataSource, CoroutineScope {

  private val selectedServices = ObservableState<Set<String>>(emptySet(), null)
  /**
   * Starts at Casino, whereas refresh resets to All, so a refreshed model does not return to its
   * initial state.
   */
  private val storeType = ObservableState<StoreTypeFilter?>(StoreTypeFilter.Casino, null)
  private val services: ResourceFlow<List<StoreDataSource.ServiceFilter>> =
    combineFlows(connectedState.storeBusiness.storeFiltersCache,  selectedServices)
        .mapFlow { (services, selected) ->
          services.map { service ->
            val isSelected = service.id in selected
            StoreDataSource.ServiceFilter(service.id, service.title, service.image, isSelected)
          }
        }

  override suspend fun updateQuery(serviceId: String) {
    // Toggles membership. From a selection of {a}, toggling a gives {} and toggling b gives {a,
    // b}. The read waits on getValueWithTimeout before changing anything.
    val selectedServices = this.selectedServices.getValueWithTimeout()
    if (serviceId in selectedServices) {
      this.selectedServices.setValue(selectedServices - serviceId)
    } else {
      this.selectedServices.setValue(selectedServices + serviceId)
    }
  }

  override fun setStoreType(type: StoreTypeFilter?) {
    this.storeType.setValue(type)
  }

  override fun refresh() {
    // Clears every selected service and widens the store type to All.
    this.selectedServices.setValue(mutableSetOf())
    this.storeType.setValue(StoreTypeFilter.All)
  }

  override fun getResults(): ResourceFlow<List<StoreDataSource.ServiceFilter>> = services

  override fun getSuggestions(): ObservableState<StoreTypeFilter?> = storeType
}
