/*
 * Request body carrying a single quiz answer string.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class QuizAnswerBody(val answer: String)
