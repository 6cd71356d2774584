package app.payment

import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

/** The payment calls of the wallet: load a payment card, and pay with one. */
interface LyfPaymentContract {
    suspend fun fetchCard(id: String): LyfPaymentCard

    /** [returnUrl] may be null. */
    suspend fun sendPayment(cardNumber: String, returnUrl: String?)
}
