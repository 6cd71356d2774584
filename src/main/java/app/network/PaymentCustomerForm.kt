/*
 * Form for calls that carry a payment customer id, sent alongside the loyalty card number and the
 * session id.
 */
package app.network

import io.ktor.client.request.forms.FormBuilder

class PaymentCustomerForm(
    private val loyaltyCardNumber: String,
    private val sessionId: String,
    private val paymentCustomerId: String,
) : (FormBuilder) -> Unit {
    override fun invoke(block: FormBuilder) {
        block.append("loyaltyCardNumber", loyaltyCardNumber)
        block.append("sessionId", sessionId)
        block.append("paymentCustomerId", paymentCustomerId)
    }
}
