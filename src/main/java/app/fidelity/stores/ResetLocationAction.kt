/*
 * Clears the search: it replaces the suggestion with a GeoPlace of empty fields, clears the search
 * text, then resets the map state before signalling it ready.
 */
package app.fidelity.stores

import fr.valtavik.fidelite.model.models.location.GeoPlace

class ResetLocationAction(private val presenter: StoreMapScreen2) : () -> Unit {
    override fun invoke() {
        presenter.searchSuggestions.value = GeoPlace(description = "", placeId = "")
        presenter.onSearchTextChanged("")
        presenter.mapViewState.reset()
        presenter.mapViewState.onMapReady()
    }
}
