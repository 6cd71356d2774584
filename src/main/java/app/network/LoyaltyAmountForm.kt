/*
 * Builds the form for a loyalty-amount call from a session id, a card number and an amount.
 */
package app.network

import io.ktor.client.request.forms.FormBuilder

class LoyaltyAmountForm(
    private val sessionId: String,
    private val loyaltyCardNumber: String,
    private val amount: Double,
) : (FormBuilder) -> Unit {
    override fun invoke(block: FormBuilder) {
        block.append("sessionId", sessionId)
        block.append("loyaltyCardNumber", loyaltyCardNumber)
        // amount is a Double, so this goes through the form builder's numeric append rather than
        // the String one.
        block.append("loyaltyAmount", amount)
    }
}
