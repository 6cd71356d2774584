/*
 * Serializable pair of an EAN and a nullable mentor code, written under the mentor_code key.
 */
package fr.valtavik.fidelite.model.network.models.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VllPaymentBody(
    val ean: String,
    @SerialName("mentor_code")
    val mentor_code: String?
)
