/*
 * Dispatches a PolygonsUpdateEvent with the new polygon list through the dispatcher of mapView.m;
 * when mapView.m is null the update is dropped.
 */
package mapview

import functions.OneArgFunction
import tech.skot.libraries.map.SKMapView

class PolygonsUpdateHandler(val mapView: SKMapView) : OneArgFunction<List<MapView2.Polygon>, Unit> {
    override fun invoke(t: List<MapView2.Polygon>) {
        mapView.m?.let { mapDelegate ->
            PolygonsUpdateEvent(mapDelegate, t).let { mapDelegate.dispatcher.dispatch(it) }
        }

    }
}
