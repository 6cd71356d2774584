/*
 * Request body carrying a single boolean, sent as JSON under the key opt_in.
 */
package fr.valtavik.fidelite.model.network.models.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsLetterOptIntBody(
    @SerialName("opt_in")
    val opt_in: Boolean
)
