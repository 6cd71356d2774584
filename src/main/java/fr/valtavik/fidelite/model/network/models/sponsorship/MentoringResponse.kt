/*
 * Decoded sponsorship response with a state string, a remaining count, a code and two
 * MentoringItemResponse lists keyed mentoring_pending and mentoring_ok.
 */
package fr.valtavik.fidelite.model.network.models.sponsorship

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All five keys must be present with non-null values, since no property has a default.
 */
@Serializable
data class MentoringResponse(
    @SerialName("state")
    val state: String,
    @SerialName("mentorings_remaining")
    val mentorings_remaining: Int,
    @SerialName("mentoring_pending")
    val mentoring_pending: List<MentoringItemResponse>,
    @SerialName("mentoring_ok")
    val mentoring_ok: List<MentoringItemResponse>,
    @SerialName("mentoring_code")
    val mentoring_code: String
)
