/*
 * Supplies the loyalty card number and the session id as the two fields of a payment-status form.
 */
package app.network

import io.ktor.client.request.forms.FormBuilder

class PaymentStatusForm(
    private val loyaltyCardNumber: String,
    private val sessionId: String,
) : (FormBuilder) -> Unit {
    override fun invoke(block: FormBuilder) {
        block.append("loyaltyCardNumber", loyaltyCardNumber)
        block.append("sessionId", sessionId)
    }
}
