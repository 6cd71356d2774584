/*
 * Models one external loyalty entry for kotlinx.serialization, with each property mapped to the
 * JSON key of the same name.
 */
package fr.valtavik.fidelite.model.network.models.payment

import fr.valtavik.fidelite.brirorix.model.CardAdditionalData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class ExternalLoyalty(
    @SerialName("id")
    val id: String? = null,
    @SerialName("additionalData")
    val additionalData: CardAdditionalData? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("value")
    val value: String? = null,
)
