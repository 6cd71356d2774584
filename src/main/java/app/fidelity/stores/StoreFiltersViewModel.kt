package app.fidelity.stores

import app.deeplink.toSpannableText
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.modelInjector
import app.factory.sessionManager
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import cybetia.SessionSource
import stores.StoreFilterOptions.StoreTypeFilter

/** The store filters screen under the name that the map's filter action ([StoreMapRefreshAction]) opens it by. */
typealias PromoScreenState = StoreFiltersViewModel

/**
 * The store filters screen, opened from the map with its current [filters]: the store types as chips and
 * the services offered as rows, over the filters' model ([repository]). Its back action hands the chosen
 * filters to [onFiltersChosen] and closes it; its clear action clears them.
 */
class StoreFiltersViewModel(
    connectedState: SessionSource,
    filters: StoreLocatorRepository.StoreFilters,
    onFiltersChosen: (StoreLocatorRepository.StoreFilters) -> Unit,
) : components.NavigationHelper() {
    val repository: StoreDataSource = modelInjector.createStoreFiltersScreenModel(coroutineContext, connectedState)
    val dataSource get() = repository

    private val back: () -> Unit = { launch { FiltersBackCoroutine(onFiltersChosen, this@StoreFiltersViewModel).run() } }

    val actionBar = TitledPopup(
        analyticsTracker.storeFilterTitle.toSpannableText(),
        leftAction = CardSectionView.TitleAction.IconAction(cacheStore.backIcon(), null, back),
        rightAction = CardSectionView.TitleAction.TextAction(analyticsTracker.storeFilterButtonClear, FiltersActionBarLaunch(this)),
    )
    val loader = tech.skot.core.components.SKLoader()
    val servicesListState = components.ItemGroup(emptyList())
    val chipGroup = ChipGroup()

    val screenView = sessionManager.createServicesScreen(this, actionBar.titleBar, loader.view, servicesListState.view, chipGroup.view)

    init {
        screenView.setOnBack(back)
        launch { FilterSelectionCoroutine(this@StoreFiltersViewModel, filters).run() }
        observe(repository.getSuggestions()) { FilterChipsBuilder(this)(it ?: StoreTypeFilter.All) }
        observe(repository.getResults(), ServicesListHandler(this))
    }

    override fun view() = screenView

    fun onStoreCategoryChanged(type: StoreTypeFilter) = repository.setStoreType(type)

    /** The chips show no count of stores: nothing here counts them. */
    @Suppress("UNUSED_PARAMETER")
    fun getStoreCount(selected: Boolean): Int? = null

    /** The store type chips, rebuilt as the chosen type changes. */
    class ChipGroup : components.ItemGroup(emptyList()) {
        fun setChips(chips: List<chips.FilterChip>) = setItems(chips)
    }

    companion object {
        /** A service row's text colour: the selected ones stand out. */
        fun iconFor(viewModel: StoreFiltersViewModel, selected: Boolean) =
            if (selected) accountStore.selectedTabColor() else accountStore.defaultTextColor()
    }
}

/** The store type chips' labels and logos under the names that [FilterChipsBuilder] reads them by. */
val app.deeplink.StringTable.casinoFilter get() = storeFilterLabelStoreSupermarket
val app.deeplink.StringTable.geantFilter get() = storeFilterLabelStoreGeant
val app.deeplink.StringTable.allStoresFilter get() = storeFilterLabelStoreAll
val app.deeplink.TokenSet.casinoLogo get() = supermarketLogo()
val app.deeplink.TokenSet.geantLogo get() = hypermarketLogo()
val app.deeplink.TokenSet.allStoresLogo get() = defaultLogo()
