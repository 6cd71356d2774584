/*
 * Decodes a store-scan authentication reply whose user names, email flag and configuration are
 * optional.
 */
package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class ScanStoreAuthResponse(
    val status: String,
    val content: Content,
) {
    @Serializable
    data class Content(
        val firstName: String? = null,
        val lastName: String? = null,
        val configuration: ScanStoreConfigResponse.Configuration? = null,
        val hasEmail: Boolean? = null,
    )
}
