// The map component's own types that its model names: the map's type, its shared flags, the
// zoom and camera callbacks it hands to the map's presenter, and the presenter's selection state.
package mapview

import functions.OneArgFunction
import tech.skot.libraries.map.SKMapView

/** The map's tile style. */
enum class MapType { NORMAL }

/** The settings store that the map model takes from the app container. */
interface MapSettingsStore

/** Flags shared by every map. */
class MapFlags {
    var enabled: Boolean = true

    companion object {
        val instance = MapFlags()
    }
}

/** The presenter's marker selection, as the map's marker clicks drive it. */
interface MapViewState {
    val isInteractive: Boolean
    val onMarkerSelected: OneArgFunction<MapView2.Marker, Unit>?
    fun selectMarker(marker: MapView2.Marker)
}

/** A zoom change, handed on to the model's listener where it has one. */
class ZoomChangeHandler(private val owner: MapViewModel) : OneArgFunction<Pair<Double, Double>, Unit> {
    override fun invoke(value: Pair<Double, Double>) {
        owner.onZoomChange?.invoke(value)
    }
}

/** A camera move, handed on to the model's listener where it has one. */
class CameraChangeHandler(private val owner: MapViewModel) : OneArgFunction<Pair<Double, Double>, Unit> {
    override fun invoke(value: Pair<Double, Double>) {
        owner.onCameraChange?.invoke(value)
    }
}

/** The map's view proxy, as the store-map screen takes it. */
typealias MapComponent = presenter.MapPresenter

/** New lines for the ready map's delegate to draw. */
class LinesUpdateEvent(private val delegate: SKMapView.Delegate, private val lines: List<MapView2.Polyline>) : Runnable {
    override fun run() = (delegate as presenter.MapDelegate).showLines(lines)
}

/** New polygons for the ready map's delegate to draw. */
class PolygonsUpdateEvent(private val delegate: SKMapView.Delegate, private val polygons: List<MapView2.Polygon>) : Runnable {
    override fun run() = (delegate as presenter.MapDelegate).showPolygons(polygons)
}
