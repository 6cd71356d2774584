/*
 * Describes one payment card as an immutable record that kotlinx.serialization can encode and
 * decode.
 */
package fr.valtavik.fidelite.brirorix.model

import kotlinx.serialization.Serializable

/**
 * Nullable properties have no defaults, so decoding still requires every key to be present, though
 * its value may be null.
 */
@Serializable
data class LyfPaymentCard(
    val id: String,
    val shortId: String,
    val additionalData: String,
    val cardHolderName: String,
    val truncatedPAN: String?,
    val expirationDate: Long?,
    val paymentCardNetwork: String?,
    val paymentCardProvider: String?,
    val order: Int,
    val token: String?,
    val status: LyfPaymentCardStatus,
    val paymentOptions: List<LyfPaymentOption>
)
