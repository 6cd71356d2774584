/*
 * Serializable store with a position; ssid and isFake are optional, defaulting to null and false.
 */
package fr.valtavik.fidelite.model.models.calberix

import fr.valtavik.fidelite.model.models.store.LatLng
import kotlinx.serialization.Serializable

@Serializable
data class ScanStore (
    val name: String,
    val latLng: LatLng,
    val storeId: String,
    val ssid: String? = null,
    val isFake: Boolean = false
)
