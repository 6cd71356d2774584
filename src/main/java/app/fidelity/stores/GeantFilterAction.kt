/*
 * Switches the store filters to StoreTypeFilter.Geant when invoked.
 */
package app.fidelity.stores

import stores.StoreFilterOptions.StoreTypeFilter

class GeantFilterAction(private val screen: StoreFiltersViewModel) : () -> Unit {
    override fun invoke() {
        screen.onStoreCategoryChanged(StoreTypeFilter.Geant)
    }
}
