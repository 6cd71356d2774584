/*
 * Handles a marker click: calls the owner's onMapClick, then the marker's own onClick, and only
 * when mapViewState is interactive selects the marker and then calls onMarkerSelected.
 */
package mapview

import functions.OneArgFunction
import mapview.MapView2.Marker

class MapStateChangeHandler(val owner: MapViewModel) : OneArgFunction<Marker, Unit> {
    override fun invoke(marker: Marker) {
        owner.onMapClick?.invoke(marker)
        marker.onClick?.invoke()
        owner.mapViewState.apply {
            if (isInteractive) {
                selectMarker(marker)
                onMarkerSelected?.invoke(marker)
            }
        }
    }
}
