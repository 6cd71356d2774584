/*
 * Decodes one answer choice from a JSON object that must hold both an "id" and a "label" string.
 */
package fr.valtavik.fidelite.model.network.models.review

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class FormAnswer(
    @SerialName("id")
    val id: String,
    @SerialName("label")
    val label: String
)
