/*
 * Handles a picked place suggestion: logs its id, fires the list visibility callback when one is
 * set, then resolves the place's coordinates and moves the map camera there.
 */
package app.fidelity.stores

import app.framework.launch
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.location.GeoPlace

internal class SuggestionSelectedHandler(
    private val viewModel: StoreMapScreen2
) : Function1<GeoPlace, Unit> {
    override fun invoke(place: GeoPlace) {
        val placeId = place.id
        viewModel.logger.log("selected suggestion:$placeId")
        viewModel.listVisibility.callback?.invoke()
        viewModel.launch {
            // Missing coordinates end the coroutine with a CasinoException, so the camera stays
            // put.
            val latLng = viewModel.repository.getPlaceLatLng(placeId) ?: run {
                throw CasinoException("Pas de position trouvée", null)
            }

            viewModel.mapViewState.mapPresenter.moveCamera(
                position = latLng.latitude to latLng.longitude,
                zoom = 11f,
                animate = true
            )
        }
    }
}
