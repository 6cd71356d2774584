/*
 * Passes the chosen service filter's id to the repository's data source as its new query.
 */
package app.fidelity.stores

class StoreFilterLoadJob(
    private val repository: StoreFiltersViewModel,
    private val filterState: StoreDataSource.ServiceFilter
) {
    suspend fun load() {
        repository.dataSource.updateQuery(filterState.serviceId)
    }
}
