/*
 * Decodes a payment card list plus four integer counters from JSON; any absent field stays null.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class PaymentCardsResponse(
    val paymentCards: List<PaymentCardsItem>? = null,
    val offset: Int? = null,
    val available: Int? = null,
    val count: Int? = null,
    val limit: Int? = null
)
