/*
 * Carries three optional survey strings, serialized under the keys "1", "2" and "3"; a missing key
 * decodes to null.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Survey(
    @SerialName("1") val question1: String? = null,
    @SerialName("2") val question2: String? = null,
    @SerialName("3") val question3: String? = null
)
