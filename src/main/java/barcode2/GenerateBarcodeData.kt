/*
 * Immutable value holder grouping a consumer id, a derived PIN, a payment card and mode, an online
 * flag and an optional token.
 */
package barcode2

import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode

data class GenerateBarcodeData(
    val consumerExternalId: String,
    val derivedPin: String,
    val paymentCard: LyfPaymentCard,
    val isOnline: Boolean,
    val paymentMode: LyfPaymentMode,
    val token: String?
)
