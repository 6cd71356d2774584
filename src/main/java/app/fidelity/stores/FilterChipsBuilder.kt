/*
 * Rebuilds the filter chip group for the selected store type. It makes three chips, and each is
 * marked selected only when its type equals the selected one. Each chip carries an action that
 * sends its own category back to the same view model through onStoreCategoryChanged.
 */
package app.fidelity.stores

import chips.FilterChip
import images.ImageSource
import labels.ChipLabel
import platform.Platform
import stores.StoreFilterOptions.StoreTypeFilter

class FilterChipsBuilder(private val screen: StoreFiltersViewModel) : (StoreTypeFilter) -> Unit {
    override fun invoke(selectedType: StoreTypeFilter) {
        // Replaces the whole chip list on each call. For example, StoreTypeFilter.Geant gives
        // Casino unselected, Geant selected and All unselected, always in that order. The third
        // FilterChip argument is true for all three chips.
        screen.chipGroup.setChips(
            listOf(
                FilterChip(
                    ChipLabel(
                        ImageSource(null, Platform.icons.casinoLogo),
                        Platform.strings.casinoFilter,
                        count = screen.getStoreCount(selectedType == StoreTypeFilter.Casino)
                    ),
                    selectedType == StoreTypeFilter.Casino,
                    true,
                    CasinoFilterAction(screen)
                ),
                FilterChip(
                    ChipLabel(
                        ImageSource(null, Platform.icons.geantLogo),
                        Platform.strings.geantFilter,
                        count = screen.getStoreCount(selectedType == StoreTypeFilter.Geant)
                    ),
                    selectedType == StoreTypeFilter.Geant,
                    true,
                    GeantFilterAction(screen)
                ),
                FilterChip(
                    ChipLabel(
                        ImageSource(null, Platform.icons.allStoresLogo),
                        Platform.strings.allStoresFilter,
                        count = screen.getStoreCount(selectedType == StoreTypeFilter.All)
                    ),
                    selectedType == StoreTypeFilter.All,
                    true,
                    AllFilterAction(screen)
                )
            )
        )
    }
}
