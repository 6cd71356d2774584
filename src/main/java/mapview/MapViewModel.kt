/*
 * Builds the map presenter from initial markers, lines, polygons, gesture flags and map type,
 * wires MapStateChangeHandler, ZoomChangeHandler and CameraChangeHandler to itself, and exposes
 * the presenter both as its view proxy and, by cast, as its MapViewState. The settings store and
 * map options come from the service locator at construction. It also offers location helpers:
 * checking a runtime grant and checking whether the manifest declares a permission. Property
 * initializers run top to bottom, so the handlers receive this before later fields such as
 * mapViewState are assigned.
 */
package mapview

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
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
     * The as cast throws ClassCastException if the container returns an object of another type;
     * the same holds for mapOptions.
     */
    val settingsStore: MapSettingsStore =
        ServiceLocator.get(AppScope.container, MapSettingsStore::class.java) as MapSettingsStore

    val mapOptions: MapOptions =
        ServiceLocator.get(AppScope.container, MapOptions::class.java) as MapOptions

    /**
     * MapStateChangeHandler reads owner.onMapClick and owner.mapViewState when invoked, and both
     * are assigned after this line, so the presenter must not call it during create.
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
        // Runs after mapPresenter is built and before mapViewState is set, switching
        // MapFlags.instance.enabled off again each time a MapViewModel is constructed.
        MapFlags.instance.enabled = false
    }

    /**
     * Throws ClassCastException unless the factory's presenter also implements MapViewState.
     */
    val mapViewState: MapViewState = mapPresenter as MapViewState

    /**
     * This and the two callbacks below are vals fixed to null in a final class, so
     * MapStateChangeHandler's call to onMapClick never runs anything.
     */
    val onMapClick: OneArgFunction<MapView2.Marker, Unit>? = null

    val onZoomChange: OneArgFunction<Pair<Double, Double>, Unit>? = null

    val onCameraChange: OneArgFunction<Pair<Double, Double>, Unit>? = null

    override fun viewProxy(): ItemDelegate = mapPresenter

    /** The location permissions that the my-location layer asks for. */
    val locationPermissions = LocationPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Tells whether the app's manifest declares a permission. */
    val permissionChecker = PermissionChecker

    /** Whether the user granted [permission]. */
    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(AppScope.instance.context, permission) == PackageManager.PERMISSION_GRANTED

    /** The selected marker, and who hears of each change of it (the store card, through [selectedMarkerHandler]). */
    val carousel = MarkerSelection(null, selectedMarkerHandler)

    /** The map's first view: every marker in sight. */
    fun onMapReady() = mapPresenter.zoomToFit(mapPresenter.getMarkers().map { it.position })

    /**
     * Either permission may be null.
     */
    data class LocationPermissions(val fine: String?, val coarse: String?)

    class MarkerSelection(var selectedMarker: MapView2.Marker?, var onSelectionChanged: ((MapView2.Marker?) -> Unit)?)

    object PermissionChecker {
        fun isDeclared(permission: String): Boolean {
            val context = AppScope.instance.context
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            // requestedPermissions is null when the manifest declares no permissions, and the
            // comparison with true then gives false.
            return info.requestedPermissions?.contains(permission) == true
        }
    }

}
