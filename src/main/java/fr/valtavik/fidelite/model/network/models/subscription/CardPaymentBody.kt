/*
 * Serializable request body carrying an ean and a barcode, plus a mentor_code that may be null.
 */
package fr.valtavik.fidelite.model.network.models.subscription

import kotlinx.serialization.Serializable

@Serializable
data class CardPaymentBody(
    val ean: String,
    val barcode: String,
    val mentor_code: String?
)
