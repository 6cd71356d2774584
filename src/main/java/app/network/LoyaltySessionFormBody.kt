/*
 * Appends the same two fields as the loyalty-card form, the card number first and then the session
 * id.
 */
package app.network

import io.ktor.client.request.forms.FormBuilder

class LoyaltySessionFormBody(
    private val loyaltyCardNumber: String,
    private val sessionId: String,
) : (FormBuilder) -> Unit {
    override fun invoke(formBuilder: FormBuilder) {
        formBuilder.append("loyaltyCardNumber", loyaltyCardNumber)
        formBuilder.append("sessionId", sessionId)
    }
}
