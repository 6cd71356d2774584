/*
 * Decodes the same five fields as MentoringResponse plus a mentoring_available boolean; the two
 * classes share no common type, so a change to the shared fields must be made in both.
 */
package fr.valtavik.fidelite.model.network.models.sponsorship

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent mentoring_available makes decoding fail rather than fall back to false, because the
 * property has no default.
 */
@Serializable
data class MentoringSubscriptionResponse(
    @SerialName("state")
    val state: String,
    @SerialName("mentorings_remaining")
    val mentorings_remaining: Int,
    @SerialName("mentoring_pending")
    val mentoring_pending: List<MentoringItemResponse>,
    @SerialName("mentoring_ok")
    val mentoring_ok: List<MentoringItemResponse>,
    @SerialName("mentoring_code")
    val mentoring_code: String,
    @SerialName("mentoring_available")
    val mentoring_available: Boolean
)
