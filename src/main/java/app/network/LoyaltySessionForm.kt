/*
 * Sends the loyalty card number and session id as form fields, in that order.
 */
package app.network

import io.ktor.client.request.forms.FormBuilder

class LoyaltySessionForm(
    private val loyaltyCardNumber: String,
    private val sessionId: String,
) : (FormBuilder) -> Unit {
    override fun invoke(block: FormBuilder) {
        block.append("loyaltyCardNumber", loyaltyCardNumber)
        block.append("sessionId", sessionId)
    }
}
