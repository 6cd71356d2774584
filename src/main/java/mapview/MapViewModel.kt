package mapview

import app.actions.ServiceLocator
import app.core.AppScope
import app.fidelity.stores.SelectedMarkerHandler
import components.BaseItem
import components.ItemDelegate
import functions.OneArgFunction
import options.MapOptions
import presenter.MapPresenterFactory

class MapViewModel(
    mapInteractionSettingsInitial: MapView2.MapEvent = MapView2.MapEventDefault,
    markersInitial: List<MapView2.Marker> = emptyList(),
    linesInitial: List<MapView2.Polyline> = emptyList(),
    polygonsInitial: List<MapView2.Polygon> = emptyList(),
    zoomEnabled: Boolean = true,
    scrollEnabled: Boolean = true,
    selectedMarkerHandler: SelectedMarkerHandler? = null,
    mapTypeInitial: MapType = MapType.NORMAL,
) : BaseItem() {
    /**
     * Both services come from the app container at construction; the cast throws if another type
     * is registered.
     */
    val settingsStore: MapSettingsStore =
        ServiceLocator.get(AppScope.container, MapSettingsStore::class.java) as MapSettingsStore

    val mapOptions: MapOptions =
        ServiceLocator.get(AppScope.container, MapOptions::class.java) as MapOptions

    /**
     * Properties initialize in declaration order, so mapViewState and the callbacks below are
     * still unset while create runs.
     */
    val mapPresenter = MapPresenterFactory.instance.create(
        mapInteractionSettingsInitial,
        markersInitial,
        linesInitial,
        polygonsInitial,
        null,
        zoomEnabled,
        scrollEnabled,
        MapStateChangeHandler(this),
        selectedMarkerHandler,
        ZoomChangeHandler(this),
        CameraChangeHandler(this),
        null,
        false,
        mapTypeInitial,
    )

    init {
        // This sets a shared flag on every construction, not just for this instance.
        MapFlags.instance.enabled = false
    }

    /**
     * The cast requires the presenter to implement MapViewState.
     */
    val mapViewState: MapViewState = mapPresenter as MapViewState

    /**
     * Always null here, so MapStateChangeHandler's first call does nothing.
     */
    val onMapClick: OneArgFunction<MapView2.Marker, Unit>? = null

    val onZoomChange: OneArgFunction<Pair<Double, Double>, Unit>? = null

    val onCameraChange: OneArgFunction<Pair<Double, Double>, Unit>? = null

    override fun viewProxy(): ItemDelegate = mapPresenter

}
