/*
 * Switches the store filters to StoreTypeFilter.Casino when invoked.
 */
package app.fidelity.stores

import stores.StoreFilterOptions.StoreTypeFilter

class CasinoFilterAction(private val screen: StoreFiltersViewModel) : () -> Unit {
    override fun invoke() {
        screen.onStoreCategoryChanged(StoreTypeFilter.Casino)
    }
}
