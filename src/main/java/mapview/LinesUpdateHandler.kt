/*
 * Forwards a new polyline list to the map by dispatching a LinesUpdateEvent through the dispatcher
 * of mapView.m; when mapView.m is null the update is dropped.
 */
package mapview

import functions.OneArgFunction
import tech.skot.libraries.map.SKMapView

class LinesUpdateHandler(val mapView: SKMapView) : OneArgFunction<List<MapView2.Polyline>, Unit> {
    override fun invoke(t: List<MapView2.Polyline>) {
        mapView.m?.let { mapDelegate ->
            LinesUpdateEvent(mapDelegate, t).let { mapDelegate.dispatcher.dispatch(it) }
        }

    }
}
