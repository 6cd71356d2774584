package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

/**
 * The state of a trip's transaction at the till or by card; the status is read as the mappers name it.
 */
@Serializable
data class TransactionStatusResponse(
    val content: Content? = null,
    val status: String? = null
) {
    @Serializable
    data class Content(
        val status: String? = null
    )
}
