/*
 * Serializable result whose state, message and subscription_id may each be null, so callers must
 * check every field.
 */
package fr.valtavik.fidelite.model.network.models.subscription

import kotlinx.serialization.Serializable

@Serializable
data class CardPaymentResponse(
    val state: String?,
    val message: String?,
    val subscription_id: String?
)
