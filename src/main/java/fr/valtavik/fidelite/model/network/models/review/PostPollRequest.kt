/*
 * Serializable poll request with a required integer main and opt-in flag, the latter encoded under
 * key opt_in.
 */
package fr.valtavik.fidelite.model.network.models.review

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostPollRequest(
    val comment: String? = null,
    val form: List<String>? = emptyList(),
    val main: Int,
    @SerialName("opt_in")
    val optIn: Boolean,
)
