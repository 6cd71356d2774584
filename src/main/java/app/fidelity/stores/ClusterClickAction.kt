/*
 * Handles a tap on a marker cluster by logging it, then zooming the map so that every marker in
 * the cluster fits.
 */
package app.fidelity.stores

import mapview.MapView2.Marker

class ClusterClickAction(private val screen: StoreMapScreen2) : (List<Marker>) -> Unit {
    override fun invoke(markers: List<Marker>) {
        screen.logger.log("on cluster click")
        val positions = markers.map { it.position }
        screen.mapViewState.mapPresenter.zoomToFit(positions)
    }
}
