/*
 * Builds the form for a voucher call from the session id, the loyalty card number and the voucher
 * id, appended in that order.
 */
package app.network

import io.ktor.client.request.forms.FormBuilder

class VoucherForm(
    private val sessionId: String,
    private val loyaltyCardNumber: String,
    private val voucherId: String,
) : (FormBuilder) -> Unit {
    override fun invoke(block: FormBuilder) {
        block.append("sessionId", sessionId)
        block.append("loyaltyCardNumber", loyaltyCardNumber)
        block.append("voucherId", voucherId)
    }
}
