/*
 * Switches the store filters to StoreTypeFilter.All when invoked.
 */
package app.fidelity.stores

import stores.StoreFilterOptions.StoreTypeFilter

class AllFilterAction(private val screen: StoreFiltersViewModel) : () -> Unit {
    override fun invoke() {
        screen.onStoreCategoryChanged(StoreTypeFilter.All)
    }
}
