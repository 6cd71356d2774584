/*
 * Serializable sponsorship summary: a state, a remaining count, a code, and lists of pending and
 * completed MentoringItem entries.
 */
package fr.valtavik.fidelite.model.models.sponsorship

import kotlinx.serialization.Serializable

@Serializable
data class Mentoring(

    val state: String,
    val mentoringRemaining: Int,
    val mentoringPending: List<MentoringItem>,
    val mentoringOk: List<MentoringItem>,
    val mentoringCode: String,
)
