/*
 * Serializable response; the snake_case property names are also the serialized keys, since no
 * @SerialName is given.
 */
package fr.valtavik.fidelite.model.network.models.onBoarding

import kotlinx.serialization.Serializable

@Serializable
data class AddMentorCodeResponse(
    val state: String,
    val first_name: String,
    val mentoring_remaining: Int
)
