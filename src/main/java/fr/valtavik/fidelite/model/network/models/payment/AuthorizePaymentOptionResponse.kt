/*
 * Serializable response that wraps one required PaymentCardAuthorization object.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class AuthorizePaymentOptionResponse(
    val paymentCardAuthorization: PaymentCardAuthorization
)
