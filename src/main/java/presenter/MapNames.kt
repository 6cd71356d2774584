// The map library's view proxy (on the tech.skot.libraries.map stand-in), as the map model builds it:
// it keeps the markers, lines, polygons and camera that its model sets, shows them on Google Maps
// through SKMapView, and tells the model the taps, zooms and camera moves.
package presenter

import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import functions.OneArgFunction
import functions.ZeroArgFunction
import mapview.MapSettingsStore
import mapview.MapType
import mapview.MapView2
import mapview.MapViewState
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.libraries.map.SKMapView
import tech.skot.view.live.MutableSKLiveData
import tech.skot.view.live.SKMessage

class MapPresenterFactory {
    fun create(
        mapEvent: MapView2.MapEvent,
        markers: List<MapView2.Marker>,
        lines: List<MapView2.Polyline>,
        polygons: List<MapView2.Polygon>,
        bounds: MapView2.LatLngBounds?,
        zoomEnabled: Boolean,
        scrollEnabled: Boolean,
        onMarkerClick: OneArgFunction<MapView2.Marker, Unit>,
        selectedMarkerHandler: ((MapView2.Marker?) -> Unit)?,
        onZoom: OneArgFunction<Pair<Double, Double>, Unit>,
        onCamera: OneArgFunction<Pair<Double, Double>, Unit>,
        onMarkerSelected: OneArgFunction<MapView2.Marker, Unit>?,
        myLocationEnabled: Boolean,
        mapType: MapType,
    ) = MapPresenter(
        mapEvent, markers, lines, polygons, bounds, zoomEnabled, scrollEnabled, onMarkerClick,
        selectedMarkerHandler, onZoom, onCamera, onMarkerSelected, myLocationEnabled, mapType,
    )

    companion object {
        val instance = MapPresenterFactory()
    }
}

/** The map's settings store, as the app container gives it to each map model. */
class MapSettings : MapSettingsStore

class MapPresenter(
    val mapEvent: MapView2.MapEvent,
    markers: List<MapView2.Marker>,
    lines: List<MapView2.Polyline>,
    polygons: List<MapView2.Polygon>,
    val bounds: MapView2.LatLngBounds?,
    zoomEnabled: Boolean,
    scrollEnabled: Boolean,
    val onMarkerClick: OneArgFunction<MapView2.Marker, Unit>,
    val selectedMarkerHandler: ((MapView2.Marker?) -> Unit)?,
    val onZoom: OneArgFunction<Pair<Double, Double>, Unit>,
    val onCamera: OneArgFunction<Pair<Double, Double>, Unit>,
    override val onMarkerSelected: OneArgFunction<MapView2.Marker, Unit>?,
    myLocationEnabled: Boolean,
    val mapType: MapType,
) : SKComponentViewProxy<MapView>(), MapView2, MapViewState {
    internal val markersData = MutableSKLiveData(markers)
    internal val linesData = MutableSKLiveData(lines)
    internal val polygonsData = MutableSKLiveData(polygons)
    internal val selectedData = MutableSKLiveData<MapView2.Marker?>(null)
    internal val gesturesData = MutableSKLiveData(zoomEnabled to scrollEnabled)
    internal val myLocationData = MutableSKLiveData(myLocationEnabled)
    internal var onLocationDenied: () -> Unit = {}

    /** The last camera move asked for, kept for a map that is shown later. */
    internal val cameraMoves = SKMessage<(GoogleMap) -> Unit>(1)

    override val isInteractive: Boolean
        get() = gesturesData.value.let { it.first || it.second }

    override fun selectMarker(marker: MapView2.Marker) = select(marker)

    internal fun select(marker: MapView2.Marker?) {
        selectedData.value = marker
        selectedMarkerHandler?.invoke(marker)
    }

    override fun showPolyline(points: List<Pair<Double, Double>>) {
        linesData.value = linesData.value.filter { it.id != SHOWN_LINE } + MapView2.Polyline(points, "#1565C0", SHOWN_LINE, 8f)
    }

    override fun setMarkers(markers: ArrayList<MapView2.Marker>) {
        markersData.value = markers
        if (selectedData.value?.let { s -> markers.none { it.id == s.id } } == true) selectedData.value = null
    }

    override fun getMarkers(): List<MapView2.Marker> = markersData.value

    override fun moveCamera(position: Pair<Double, Double>, zoom: Float, animate: Boolean) {
        cameraMoves.post {
            val update = CameraUpdateFactory.newLatLngZoom(position.latLng(), zoom)
            if (animate) it.animateCamera(update) else it.moveCamera(update)
        }
    }

    override fun setGesturesEnabled(enabled: Boolean, onDone: ZeroArgFunction<Unit>) {
        gesturesData.value = enabled to enabled
        onDone.invoke()
    }

    override fun enableMyLocation(enabled: Boolean, onDenied: () -> Unit) {
        onLocationDenied = onDenied
        myLocationData.value = enabled
    }

    override fun zoomToFit(positions: List<Pair<Double, Double>?>) {
        val points = positions.filterNotNull().map { it.latLng() }
        if (points.isEmpty()) return
        val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
        cameraMoves.post { it.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, FIT_PADDING)) }
    }

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: MapView) =
        SKMapView(this, activity, fragment, binding).apply {
            binding.onCreate(null)
            // The map view follows its screen's life: a new observer is told the steps already passed.
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> binding.onStart()
                    Lifecycle.Event.ON_RESUME -> binding.onResume()
                    Lifecycle.Event.ON_PAUSE -> binding.onPause()
                    Lifecycle.Event.ON_STOP -> binding.onStop()
                    Lifecycle.Event.ON_DESTROY -> binding.onDestroy()
                    else -> {}
                }
            })
            binding.getMapAsync { map -> m = MapDelegate(this@MapPresenter, this, map) }
        }

    companion object {
        private const val SHOWN_LINE = "shownPolyline"
        private const val FIT_PADDING = 120
    }
}

internal fun Pair<Double, Double>.latLng() = LatLng(first, second)

/** Draws its presenter's markers, lines and polygons on the ready [map] and tells the presenter what the user does. */
class MapDelegate(private val presenter: MapPresenter, view: SKMapView, map: GoogleMap) : SKMapView.Delegate(map) {
    private val shownMarkers = mutableListOf<com.google.android.gms.maps.model.Marker>()
    private val shownLines = mutableListOf<com.google.android.gms.maps.model.Polyline>()
    private val shownPolygons = mutableListOf<com.google.android.gms.maps.model.Polygon>()
    private var markers: List<MapView2.Marker> = emptyList()
    private var zoom = map.cameraPosition.zoom

    /** Groups close markers where the model asks for it (MapEventListeners); a group's tap goes to its listener. */
    private val clusters = (presenter.mapEvent as? MapView2.MapEventListeners)?.let { listeners ->
        ClusterManager<MarkerItem>(view.context, map).apply {
            renderer = MarkerRenderer(view, this, listeners)
            setOnClusterClickListener { cluster -> listeners.clusterClick(cluster.items.map { it.marker }); true }
            setOnClusterItemClickListener { item -> presenter.onMarkerClick.invoke(item.marker); true }
        }
    }

    init {
        f = view.p
        map.mapType = when (presenter.mapType) {
            MapType.NORMAL -> GoogleMap.MAP_TYPE_NORMAL
        }
        map.setOnMarkerClickListener { shown ->
            clusters?.onMarkerClick(shown) ?: (shown.tag as? MapView2.Marker)?.let(presenter.onMarkerClick::invoke).let { true }
        }
        map.setOnMapClickListener { if (presenter.selectedData.value != null) presenter.select(null) }
        map.setOnCameraIdleListener {
            clusters?.onCameraIdle()
            val camera = map.cameraPosition
            if (camera.zoom != zoom) presenter.onZoom.invoke(zoom.toDouble() to camera.zoom.toDouble()).also { zoom = camera.zoom }
            presenter.onCamera.invoke(camera.target.latitude to camera.target.longitude)
        }
        view.observe(presenter.markersData) { update(it) }
        view.observe(presenter.selectedData) { update(markers) }
        view.observe(presenter.linesData) { showLines(it) }
        view.observe(presenter.polygonsData) { showPolygons(it) }
        view.observe(presenter.gesturesData) { (zoomOn, scrollOn) ->
            map.uiSettings.isZoomGesturesEnabled = zoomOn
            map.uiSettings.isScrollGesturesEnabled = scrollOn
        }
        view.observe(presenter.myLocationData) { enabled ->
            try {
                map.isMyLocationEnabled = enabled
            } catch (denied: SecurityException) {
                presenter.onLocationDenied()
            }
        }
        view.observe(presenter.cameraMoves) { move -> view.binding.post { move(map) } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun update(markers: List<Any>) {
        this.markers = markers as List<MapView2.Marker>
        shownMarkers.forEach { it.remove() }
        shownMarkers.clear()
        val visible = markers.filter { !it.hidden && it.position != null }
        if (clusters != null) {
            clusters.clearItems()
            clusters.addItems(visible.map { MarkerItem(it) })
            clusters.cluster()
            return
        }
        visible.forEach { marker ->
            map.addMarker(MarkerOptions().position(marker.position!!.latLng()).icon(iconOf(marker)))?.let {
                it.tag = marker
                shownMarkers.add(it)
            }
        }
    }

    /** The marker's image, selected or not: the loader's for a store marker, else the default pin. */
    @Suppress("UNCHECKED_CAST")
    private fun iconOf(marker: MapView2.Marker): BitmapDescriptor {
        val isSelected = presenter.selectedData.value?.id == marker.id
        val loader = f as ((MapView2.ColorizedMarker, Boolean) -> Bitmap)?
        return if (loader != null && marker is MapView2.ColorizedMarker) {
            BitmapDescriptorFactory.fromBitmap(loader(marker, isSelected))
        } else {
            BitmapDescriptorFactory.defaultMarker(if (isSelected) BitmapDescriptorFactory.HUE_AZURE else BitmapDescriptorFactory.HUE_RED)
        }
    }

    data class MarkerItem(val marker: MapView2.Marker) : ClusterItem {
        override fun getPosition() = marker.position!!.latLng()
        override fun getTitle(): String? = null
        override fun getSnippet(): String? = null
    }

    /** Draws the markers with their own images and each group with the image its count gives. */
    private inner class MarkerRenderer(
        private val view: SKMapView,
        clusters: ClusterManager<MarkerItem>,
        private val listeners: MapView2.MapEventListeners,
    ) : DefaultClusterRenderer<MarkerItem>(view.context, map, clusters) {
        override fun onBeforeClusterItemRendered(item: MarkerItem, markerOptions: MarkerOptions) {
            markerOptions.icon(iconOf(item.marker))
        }

        override fun onClusterItemUpdated(item: MarkerItem, marker: com.google.android.gms.maps.model.Marker) {
            marker.setIcon(iconOf(item.marker))
        }

        override fun onBeforeClusterRendered(cluster: Cluster<MarkerItem>, markerOptions: MarkerOptions) {
            val icon = listeners.storeCount(cluster.size) as? tech.skot.core.view.Icon
            val drawable = icon?.let { ContextCompat.getDrawable(view.context, it.res) }
            if (drawable != null) markerOptions.icon(BitmapDescriptorFactory.fromBitmap(drawable.toBitmap()))
            else super.onBeforeClusterRendered(cluster, markerOptions)
        }
    }

    fun showLines(lines: List<MapView2.Polyline>) {
        shownLines.forEach { it.remove() }
        shownLines.clear()
        lines.forEach { line ->
            shownLines.add(
                map.addPolyline(
                    PolylineOptions().addAll(line.points.map { it.latLng() }).color(Color.parseColor(line.color))
                        .width(line.lineWidth).visible(!line.hidden),
                ),
            )
        }
    }

    fun showPolygons(polygons: List<MapView2.Polygon>) {
        shownPolygons.forEach { it.remove() }
        shownPolygons.clear()
        polygons.forEach { polygon ->
            val options = PolygonOptions().addAll(polygon.points.map { it.latLng() })
                .fillColor(Color.parseColor(polygon.fillColor)).strokeColor(Color.parseColor(polygon.strokeColor))
                .strokeWidth(polygon.lineWidth).visible(!polygon.hidden)
            polygon.holes.forEach { hole -> options.addHole(hole.map { it.latLng() }) }
            shownPolygons.add(map.addPolygon(options))
        }
    }
}
