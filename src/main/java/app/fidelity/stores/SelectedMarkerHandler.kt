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
            // The map keeps the selected marker, and the store card shows its store, or none.
            viewModel.mapViewState.carousel.selectedMarker = marker
            markerSelectionCoroutine(viewModel, marker)
        }
    }
}
