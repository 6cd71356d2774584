/*
 * Wraps a single optional payment card for serialized responses.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

/**
 * A missing paymentCard key decodes to null instead of failing.
 */
@Serializable
data class PaymentCardResponse(
    val paymentCard: PaymentCardsItem? = null
)
