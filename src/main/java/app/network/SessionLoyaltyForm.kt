/*
 * Appends the loyalty card number, then the session id, as form fields.
 */
package app.network

import io.ktor.client.request.forms.FormBuilder

class SessionLoyaltyForm(
    private val loyaltyCardNumber: String,
    private val sessionId: String,
) : (FormBuilder) -> Unit {
    override fun invoke(block: FormBuilder) {
        block.append("loyaltyCardNumber", loyaltyCardNumber)
        block.append("sessionId", sessionId)
    }
}
