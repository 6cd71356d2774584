/*
 * Serializable body with no needed content, signed as the payload of the card request.
 */
package fr.valtavik.fidelite.model.business

import kotlinx.serialization.Serializable

@Serializable
data class EmptyBody(val unimportant: String? = null)
