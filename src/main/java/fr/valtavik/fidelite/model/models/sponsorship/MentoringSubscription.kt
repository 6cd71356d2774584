/*
 * Holds the same fields as Mentoring plus a mentoringAvailable flag.
 */
package fr.valtavik.fidelite.model.models.sponsorship

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the six keys is missing.
 */
@Serializable
data class MentoringSubscription(

    val state: String,
    val mentoringRemaining: Int,
    val mentoringPending: List<MentoringItem>,
    val mentoringOk: List<MentoringItem>,
    val mentoringCode: String,
    val mentoringAvailable: Boolean,
)
