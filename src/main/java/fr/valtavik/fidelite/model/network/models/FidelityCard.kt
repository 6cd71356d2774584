package fr.valtavik.fidelite.model.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without id or is_cancelled; a missing card_type becomes CardType.NONE.
 */
@Serializable
data class FidelityCard(
        @SerialName("id") val id: String,
        @SerialName("card_type") val card_type: CardType = CardType.NONE,
        @SerialName("is_cancelled") val is_cancelled: Boolean,
        @SerialName("short_fid") val short_fid: String? = null,
        @SerialName("sap_code") val sap_code: String? = null,
)
