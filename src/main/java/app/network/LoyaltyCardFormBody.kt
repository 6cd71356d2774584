/*
 * Adds the loyalty card number and the session id to a form, in that order.
 */
package app.network

import io.ktor.client.request.forms.FormBuilder

class LoyaltyCardFormBody(
    private val loyaltyCardNumber: String,
    private val sessionId: String,
) : (FormBuilder) -> Unit {
    override fun invoke(formBuilder: FormBuilder) {
        formBuilder.append("loyaltyCardNumber", loyaltyCardNumber)
        formBuilder.append("sessionId", sessionId)
    }
}
