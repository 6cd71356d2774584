/*
 * Shows the store card for the marker's id, passing null when no marker is given.
 */
package app.fidelity.stores

import mapview.MapView2.Marker

suspend fun markerSelectionCoroutine(screen: StoreMapScreen2, marker: Marker?) {
    screen.storeCard.showStore(marker?.id)
}
