/*
 * Holds a polled payment reply; a missing state or message field decodes as null.
 */
package fr.valtavik.fidelite.model.network.models.antigaspi.payment

import kotlinx.serialization.Serializable

@Serializable
data class PollZenbeRixResponse(
    val state: String? = null,
    val message: String? = null
)
