/*
 * Runs the store locator map. It loads stores with their open status, filters them by store type
 * and services, and shows them as map markers, keeping the selected store across reloads. Search
 * text feeds a debounced flow of place suggestions. A location request enables the my-location
 * layer when permitted and centres the camera. The header, search field, buttons, map and card are
 * built as fields and then handed together to sessionManager.createMapController, so their
 * declaration order matters.
 */
package app.fidelity.stores

import app.tracking.EventTracker
import app.tracking.PageTracker
import cybetia.SessionSource
import common.AppComponent
import app.actions.ServiceLocator
import dateformat.storeTypeLabel
import fr.valtavik.fidelite.model.models.location.GeoPlace
import fr.valtavik.fidelite.model.models.store.StoreType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import location2.LocationStatus
import logging.Logger
import logging.Loggers
import mapview.MapView2.ColorizedMarker as MarkerData
import mapview.MapView2.MapEventListeners as ClusterOptions
import mapview.MapViewModel
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.modelInjector
import app.factory.sessionManager
import app.deeplink.toSpannableText
import cs.BasePresenter
import screens.NavigationState
import screens.ScreenView
import screens.launchCollector
import screens.launchTask
import screens.launchWithProgress
import kotlinx.coroutines.CoroutineScope
import session.SessionWatcher
import app.storemap.StoreMapCardPresenter
import stores.StoreFilterOptions.StoreTypeFilter
import app.fidelity.stores.StoreLocatorRepository.StoreFilters
import app.ui2.ActionBarVC
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import tech.skot.core.components.SKButton

/**
 * Map-based view model for the store locator feature, displaying all stores on a map.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class StoreMapScreen2(
    connectedState: SessionSource,
    val compactMode: Boolean = false,
    var filters: StoreFilters = StoreFilters(StoreTypeFilter.All, emptyList()),
) : StoreMapBaseViewModel(connectedState) {

    // Set when location is disabled, so the position is requested again on resume
    var pendingLocationResume = false

    /**
     * Shared with ClusterClickAction, which logs through screen.logger.
     */
    val logger = Logger("StoreMapScreen")

    internal val locationState = AnalyticsEventAction(this)

    val sessionWatcher = SessionWatcher(connectedState)

    val navigationState = NavigationState()

    /**
     * One back action serves the header's back icon, the store card and the presenter's setOnBack
     * call in init.
     */
    private val backPressAction = BackPressAction(this)

    /**
     * The left icon runs the back action, and the right text action opens the store list with the
     * same session source.
     */
    val header = TitledPopup(
        analyticsTracker.storeMapTitle.toSpannableText(),
        leftAction = CardSectionView.TitleAction.IconAction(cacheStore.backIcon(), null, backPressAction),
        rightAction = CardSectionView.TitleAction.TextAction(
            analyticsTracker.storeListButton,
            OpenStoreListAction(this, connectedState)
        ),
    )

    /**
     * Starts with no markers until updateStores fills them. A cluster tap zooms to fit its
     * markers, and StoreCountProvider returns the same cached icon for every cluster size.
     */
    val mapViewState = MapViewModel(
        ClusterOptions(ClusterClickAction(this), StoreCountProvider),
        emptyList(),
        selectedMarkerHandler = SelectedMarkerHandler(this),
    )

    val storeCard = StoreMapCardPresenter(connectedState, backPressAction, compactMode)

    val clearSearchButton = SKButton(icon = cacheStore.clearIcon(), onClick = ClearSearchAction(this))

    /** Shows where I am on the map, asking for the location permission where the app doesn't hold it. */
    val myLocationButton = SKButton(icon = cacheStore.locationTargetDrawable, onClick = LocationPermissionRequester(this))

    val searchField = SearchField<GeoPlace>(
        analyticsTracker.storeSearchPlaceholder,
        SearchQueryChangedHandler(this),
        GeoPlaceFieldGetter,
        SuggestionSelectedHandler(this),
    )

    /**
     * Holds the latest non-null query. onSearchQueryChanged writes it and suggestions reads it.
     */
    val searchQuery = MutableStateFlow("")

    /**
     * debounce waits for 400 ms without a new query, so three letters typed quickly give a single
     * lookup. mapLatest cancels a lookup still running once a newer query arrives.
     */
    val suggestions: Flow<List<GeoPlace>> =
        searchQuery.debounce(400L)
            .mapLatest(SuggestionsItemsCoroutine(this))

    /**
     * Declared after the components whose models it takes; declared earlier, it would receive
     * fields that are not yet set. The cast assumes the header's titleBar is an ActionBarVC.
     */
    val storeMapView: StoreMapScreen = sessionManager.createMapController(
        this,
        header.titleBar as ActionBarVC,
        clearSearchButton.model,
        navigationState.loaderView,
        mapViewState.mapPresenter,
        myLocationButton.model,
        searchField.model,
        storeCard.cardView,
        locationState,
        compactMode,
    )

    /**
     * The back action is attached only after the controller exists. The filter observer is
     * registered before the first updateStores, and the camera is set last.
     */
    init {
        ServiceLocator.get(AppComponent.scope, PageTracker::class.java).trackPage("4pr2h1")
        // A compact screen starts with the header collapsed.
        header.state.setExpanded(!compactMode)
        (storeMapView as BasePresenter).setOnBack(backPressAction)
        launchCollector(StoreMapCoroutine(this))
        observe(StoreMapEvents.filtersChanged(), FiltersUpdatedAction(this))
        // The first load uses the constructor's filters, which default to All with no services.
        updateStores()
        // Runs StoreMapLoadCoroutine without showing the loader.
        launchWithProgress(showLoader = false, block = StoreMapLoadCoroutine(this))
        setDefaultCameraPosition()
    }

    /** The map opens on where I am where the app may know it, else on Paris ([StoreMapCameraTask]). */
    @Suppress("UNCHECKED_CAST")
    fun setDefaultCameraPosition() = launch(block = StoreMapCameraTask(this, null) as suspend CoroutineScope.() -> Unit)

    // Any text shows the clear button; an empty query hides it
    fun onSearchQueryChanged(query: String?) {
        // A null query counts as empty for the button toggle.
        clearSearchButton.model.setVisible(!(query ?: "").isEmpty())
        // A null query leaves searchQuery unchanged, so no new suggestion lookup starts.
        if (query != null) {
            searchQuery.value = query
        }
    }

    override fun onResume() {
        super.onResume()
        // Retries the location request once after it found location disabled. The flag is cleared
        // first and is set again if location is still off.
        if (pendingLocationResume) {
            pendingLocationResume = false
            getCurrentLocation()
        }
    }

    fun getCurrentLocation() {
        launchTask {
            // A null result ends the task with no change on screen.
            val result = repository.getCurrentPosition() ?: return@launchTask
            when (result.status) {
                // The location business gives a found position as Idle (and Ready for a provider that is on).
                LocationStatus.Idle, LocationStatus.Ready -> {
                    // Only Idle with no location reports the position as unavailable; Ready with
                    // no location does nothing.
                    if (result.location == null && result.status == LocationStatus.Idle) storeMapView.showLocationUnavailable()
                    val position = result.location
                    if (position != null) {
                        // The my-location layer is only enabled when a location permission is declared and granted
                        val map = mapViewState
                        val permissions = map.locationPermissions
                        val fine = permissions.fine
                        val fineDeclared = if (fine != null) map.permissionChecker.isDeclared(fine) else false
                        val coarse = permissions.coarse
                        val coarseDeclared = if (coarse != null) map.permissionChecker.isDeclared(coarse) else false
                        val requested = listOfNotNull(permissions.fine, permissions.coarse)
                        // Counts as declared if either the fine or the coarse permission is
                        // declared, and as granted if any non-null one is granted. For example,
                        // fine declared and only coarse granted still enables the layer.
                        val declared = fineDeclared || coarseDeclared
                        val granted = requested.firstOrNull { map.isGranted(it) } != null
                        val permissionLogger = Loggers.main
                        permissionLogger.log("has permission in Manifest : $declared")
                        permissionLogger.log("has permission Granted : $granted")
                        permissionLogger.log("askForPermissionIfNeeded : false")
                        val onDenied = {}
                        if (!declared) {
                            onDenied()
                        } else if (granted) {
                            map.mapPresenter.enableMyLocation(true, onDenied)
                        } else {
                            onDenied()
                        }
                        // Moves the camera to the position at zoom 14 whether or not the
                        // my-location layer was enabled.
                        mapViewState.mapPresenter.moveCamera(position.latitude to position.longitude, 14f, true)
                    }
                }
                is LocationStatus.LocationDisabled -> {
                    // Marks the request for a retry in onResume, then passes the status's
                    // exception to the view's error display.
                    pendingLocationResume = true
                    val status = result.status as LocationStatus.LocationDisabled
                    storeMapView.onError(status.exception)
                }
                is LocationStatus.Loading -> Unit
            }
        }
    }

    fun updateStores() {
        launchTask {
            // Read before the reload, so the selection can be restored after setMarkers replaces
            // every marker.
            val selectedId = mapViewState.carousel.selectedMarker?.id
            // Stores come with their state at the current local time in the system time zone.
            val stores = repository.loadStoresWithStatus(
                Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            )
            // A store passes the services test when no service is chosen, or when any chosen id
            // appears among its servicesFilter ids. For example, chosen ["a","b"] with store ids
            // ["b"] passes. It must also pass the type test.
            val filtered = stores.filter { item ->
                val matchesServices = filters.services.isEmpty() ||
                    filters.services.any { service -> item.store.servicesFilter.map { it.id }.contains(service) }
                // A null type filter counts as All. Casino keeps only Supermarket stores, Geant
                // keeps Geant and Hyperfrais, and All keeps any type.
                val matchesType = when (filters.storeTypeFilter ?: StoreTypeFilter.All) {
                    StoreTypeFilter.Casino -> item.store.storeType == StoreType.Supermarket
                    StoreTypeFilter.Geant -> listOf(StoreType.Geant, StoreType.Hyperfrais).contains(item.store.storeType)
                    StoreTypeFilter.All -> true
                }
                matchesType && matchesServices
            }
            // The services label is the chosen ids joined by commas, so ["a","b"] is sent as
            // "a,b".
            ServiceLocator.get(AppComponent.scope, EventTracker::class.java)
                .trackEvent(filters.services.joinToString(","), "filtered_search_services")
            val tracker = ServiceLocator.get(AppComponent.scope, EventTracker::class.java)
            // The brand label names the store types that the type filter keeps, matching the when
            // above, with null counted as All.
            tracker.trackEvent(
                when (filters.storeTypeFilter ?: StoreTypeFilter.All) {
                    StoreTypeFilter.Casino -> "supermarket"
                    StoreTypeFilter.Geant -> "geant,hyperfrais"
                    StoreTypeFilter.All -> "supermarket,geant,hyperfrais"
                },
                "filtered_search_brand"
            )
            val markers = filtered.map { item ->
                val position = item.store.lat to item.store.lon
                val store = item.store
                // The marker id is the store id, which the selection lookup below matches. The
                // trailing lambda builds a string from store type, open state, favourite state and
                // the selected flag, so markers that differ in any of these get different strings.
                MarkerData(
                    store.id,
                    StorePoiMarkerData(store.storeType.storeTypeLabel(), item.isOpen, item.isFavorite),
                    position,
                    {
                        // A marker tap centres the camera on its store at zoom 14.
                        logger.log("on marker clicked")
                        mapViewState.mapPresenter.moveCamera(position, 14f, true)
                    },
                ) { selected: Boolean -> "${item.store.storeType}|${item.isOpen}|${item.isFavorite}|$selected" }
            }
            // Replaces all markers on the map with a new ArrayList of the filtered ones.
            mapViewState.mapPresenter.setMarkers(ArrayList(markers))

            // Keep the previously selected store selected after the markers were replaced
            val marker = mapViewState.mapPresenter.getMarkers().firstOrNull { it.id == selectedId }
            // If the previously selected store was filtered out, or nothing was selected, marker
            // is null, so the selection is cleared and listeners receive null.
            val carousel = mapViewState.carousel
            carousel.selectedMarker = marker
            // onSelectionChanged is optional; without it, only selectedMarker changes.
            carousel.onSelectionChanged?.invoke(marker)
        }
    }

    /**
     * Returns the same NavigationState whose loaderView was passed to the map controller.
     */
    override fun navigation(): NavigationState = navigationState

    /**
     * StoreMapBaseViewModel.view() returns this, so the screen's view is the map controller.
     */
    override fun screenView(): ScreenView = storeMapView
}

/**
 * The store map's screen model: its view and navigation state are its subclass's, its data the store map's
 * repository (StoreMapScreenModel), which the model injector builds for the session.
 */
abstract class StoreMapBaseViewModel(val connectedState: SessionSource) : components.NavigationHelper() {
    /**
     * Initialised in the base class, so it exists before any StoreMapScreen2 field or init block
     * runs. It is built from this model's coroutineContext and the session source.
     */
    val repository: StoreLocatorRepository = modelInjector.createStoreMapScreenModel(coroutineContext, connectedState)

    abstract fun navigation(): NavigationState

    abstract fun screenView(): ScreenView

    override fun view(): ScreenView = screenView()
}
