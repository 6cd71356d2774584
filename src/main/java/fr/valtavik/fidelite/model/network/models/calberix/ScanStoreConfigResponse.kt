package fr.valtavik.fidelite.model.network.models.calberix

import kotlinx.serialization.Serializable

@Serializable
data class ScanStoreConfigResponse(
    val status: String,
    val content: Configuration,
) {
    @Serializable
    data class Configuration(
        val smartphonePosPaymentInactive: Boolean? = null,
    )
}
