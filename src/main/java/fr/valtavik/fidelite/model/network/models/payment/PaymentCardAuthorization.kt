/*
 * Serializable payment card authorization carrying one required token string.
 */
package fr.valtavik.fidelite.model.network.models.payment

import kotlinx.serialization.Serializable

@Suppress("MagicNumber")
@Serializable
data class PaymentCardAuthorization(
    val token: String
)
