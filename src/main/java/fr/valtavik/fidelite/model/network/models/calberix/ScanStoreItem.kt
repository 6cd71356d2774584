package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

/**
 * A Scan Express store as the service lists it; the store's identifier is a segment of its host URL.
 */
@Serializable
data class ScanStoreItem(
    val name: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val host: String,
    val ssid: String? = null
)
