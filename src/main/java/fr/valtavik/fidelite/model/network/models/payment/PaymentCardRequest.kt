/*
 * Serializable payment card request with optional additional card data and holder name; each
 * defaults to null, so either key may be absent when decoding.
 */
package fr.valtavik.fidelite.model.network.models.payment

import fr.valtavik.fidelite.brirorix.model.CardAdditionalData
import kotlinx.serialization.Serializable

@Suppress("MagicNumber")
@Serializable
data class PaymentCardRequest(
    val additionalData: CardAdditionalData? = null,
    val cardHolderName: String? = null,
)
