/*
 * Holds a decoded state and message, either of which may be null.
 */
package fr.valtavik.fidelite.model.network.models.subscription

import kotlinx.serialization.Serializable

@Serializable
data class PollSubscriptionResponse(
    val state:String?,
    val message:String?
)
