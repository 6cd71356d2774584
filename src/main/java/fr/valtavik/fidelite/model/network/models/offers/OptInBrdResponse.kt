/*
 * One opt-in entry: a key, an id and its opt-in flag.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OptInBrdResponse(
    val key: String,
    @SerialName("is_opt_in")
    val is_opt_in: Boolean,
    val id: String
)
