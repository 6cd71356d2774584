/*
 * Serializable payment card options pairing an optional provider string with an optional list of
 * LyfPaymentOption entries; both default to null, so input without these keys still decodes.
 */
package fr.valtavik.fidelite.model.network.models.payment

import fr.valtavik.fidelite.brirorix.model.LyfPaymentOption
import kotlinx.serialization.Serializable

@Suppress("MagicNumber")
@Serializable
data class PaymentCardOptions(
    val provider: String? = null,
    val options: List<LyfPaymentOption>? = null,
)
