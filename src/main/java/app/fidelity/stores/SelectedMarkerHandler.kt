package app.fidelity.stores

import mapview.MapView2
import cs.launch

/**
 * Invoked with the tapped marker, or with null when the selection is cleared.
 */
class SelectedMarkerHandler(private val viewModel: StoreMapScreen2) : (MapView2.Marker?) -> Unit {
    override fun invoke(marker: MapView2.Marker?) {
        viewModel.logger.log("selected marker: ${marker?.id}")
        viewModel.launch {
            if (marker != null) {
                selectedMarkerId = marker.id

                val dataSource =
                    markerDataSourceFactory.create(selectorDurationViewModel.cachedFilter)
                // Resolves the marker by id from a data source built for the cached filter; null
                // if no marker with that id is present.
                val selectedMarker = dataSource.markers().first().values.find { it.id == marker.id }
                mapView.map.setSelectedMarker(selectedMarker)
                updatePopupResource(selectedMarker)
            } else {
                mapView.map.setSelectedMarker(null)
                switcher.popLastResource()
            }
        }
    }
}
