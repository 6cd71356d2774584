/*
 * Passes a new marker list to the update of mapView.m; nothing happens when mapView.m is null.
 */
package mapview

import functions.OneArgFunction
import mapview.MapView2.Marker
import tech.skot.libraries.map.SKMapView

class MarkersUpdateHandler(val mapView: SKMapView) : OneArgFunction<List<Marker>, Unit> {
    override fun invoke(t: List<Marker>) {
        mapView.m?.update(t)
    }
}
