package app.fidelity.stores

import maps.MapController.Marker

/**
 * A cleared selection passes a null id to the store card.
 */
suspend fun markerSelectionCoroutine(screen: StoreMapViewModel, marker: Marker?) {
    screen.storeCard.showStore(marker?.id)
}
