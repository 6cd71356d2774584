/*
 * Holds three optional visual strings, each defaulting to null.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults let decoding succeed when any key is absent.
 */
@Serializable
data class VisualResponse(
    @SerialName("participated")
    val participated: String? = null,
    @SerialName("other_card")
    val other_card: String? = null,
    @SerialName("default_background")
    val default_background: String? = null
)
