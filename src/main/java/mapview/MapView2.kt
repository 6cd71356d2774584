/*
 * Declares the map view contract (drawing polylines, replacing and reading markers, moving the
 * camera, toggling gestures, showing location, fitting positions) plus the value types describing
 * what is drawn. Positions are Pair<Double, Double> throughout. Markers share an abstract base
 * holding id, position, click callback and tooltip provider; the two icon subclasses route onClick
 * to their onMarkerClick argument and pass no tooltip provider, while ColorizedMarker takes both
 * from its constructor. MapEvent subclasses are what MapViewModel passes as its initial
 * interaction settings.
 */
package mapview

import app.fidelity.stores.ClusterClickAction
import app.fidelity.stores.FilterKeyFormatter
import app.fidelity.stores.MarkerClickAction
import app.fidelity.stores.StoreCountProvider
import app.fidelity.stores.StorePoiMarkerData
import components.ItemDelegate
import functions.OneArgFunction
import functions.ZeroArgFunction

interface MapView2 : ItemDelegate {

    fun showPolyline(points: List<Pair<Double, Double>>)

    /**
     * Takes an ArrayList while getMarkers returns a read-only List, so a caller holding the result
     * of getMarkers must copy it into an ArrayList to pass it back.
     */
    fun setMarkers(markers: ArrayList<Marker>)

    fun getMarkers(): List<Marker>

    fun moveCamera(position: Pair<Double, Double>, zoom: Float, animate: Boolean)

    fun setGesturesEnabled(enabled: Boolean, onDone: ZeroArgFunction<Unit>)

    /** Shows the user's position on the map, or runs [onDenied] where it can't. */
    fun enableMyLocation(enabled: Boolean, onDenied: () -> Unit)

    /** Moves the camera so that every one of [positions] shows. */
    fun zoomToFit(positions: List<Pair<Double, Double>?>)

    abstract class MapEvent

    /**
     * The value MapViewModel uses when no initial interaction settings are given.
     */
    object MapEventDefault : MapEvent()
    class MapEventEmpty : MapEvent()
    class MapEventListeners(
        val clusterClick: ClusterClickAction,
        val storeCount: StoreCountProvider,
    ) : MapEvent() {
        /**
         * All three are vals fixed to null in a final class, so they are always null for every
         * instance.
         */
        val labelForCount: OneArgFunction<Int, String>? = null
        val intForCount: OneArgFunction<Int, Int>? = null
        val intProvider: ZeroArgFunction<Int>? = null
    }


    data class Polyline(
        val points: List<Pair<Double, Double>>,
        val color: String,
        val id: String,
        val lineWidth: Float,
        val hidden: Boolean = false,
    )

    /**
     * holds holds one point list per hole; an empty list gives a polygon with no holes.
     */
    data class Polygon(
        val points: List<Pair<Double, Double>>,
        val fillColor: String,
        val strokeColor: String,
        val id: String,
        val lineWidth: Float,
        val holes: List<List<Pair<Double, Double>>>,
        val hidden: Boolean = false,
    )

    data class LatLngBounds(
        val northeast: Pair<Double, Double>,
        val southwest: Pair<Double, Double>,
    )



    /**
     * Positions are nullable here but non-null in every subclass; MapViewModel.onMapReady passes
     * them on to zoomToFit, whose list admits nulls.
     */
    abstract class Marker(
        open val id: String?,
        open val position: Pair<Double, Double>?,
        open val onClick: ZeroArgFunction<Unit>?,
        open val tooltipProvider: OneArgFunction<Boolean, String>?,
    ) {
        /**
         * Open so that each subclass can replace it; the base default is false.
         */
        open val hidden: Boolean = false
    }

    data class IconMarker(
        override val id: String,
        val normalIcon: Any,
        val selectedIcon: Any,
        override val position: Pair<Double, Double>,
        val onMarkerClick: ZeroArgFunction<Unit>?,
        override val hidden: Boolean = false,
    ) : Marker(id, position, onMarkerClick, null) {
        /**
         * The getter returns onMarkerClick, the same value passed to the base constructor, so the
         * base field and this override agree.
         */
        override val onClick: ZeroArgFunction<Unit>?
            get() = onMarkerClick
    }

    data class ColorizedIconMarker(
        override val id: String,
        val icon: Any,
        val normalColor: Int?,
        val selectedColor: Int?,
        override val position: Pair<Double, Double>,
        val onMarkerClick: ZeroArgFunction<Unit>?,
        override val hidden: Boolean = false,
    ) : Marker(id, position, onMarkerClick, null) {
        override val onClick: ZeroArgFunction<Unit>?
            get() = onMarkerClick
    }

    /**
     * A plain class rather than a data class, so unlike the two icon markers its equality is by
     * identity; hidden is fixed to false.
     */
    class ColorizedMarker(
        override val id: String,
        val icon: StorePoiMarkerData,
        override val position: Pair<Double, Double>,
        override val onClick: MarkerClickAction,
        override val tooltipProvider: FilterKeyFormatter?,
    ) : Marker(id, position, onClick, tooltipProvider) {
        override val hidden: Boolean = false
    }

}

/** The map's view contract under the name that the store-map screen's view injector gives it. */
typealias MapViewComponent = MapView2
