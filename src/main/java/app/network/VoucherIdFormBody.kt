/*
 * Fills a form that names one voucher for a loyalty session: session id, card number and voucher
 * id, in that order.
 */
package app.network

import io.ktor.client.request.forms.FormBuilder

class VoucherIdFormBody(
    private val sessionId: String,
    private val loyaltyCardNumber: String,
    private val voucherId: String,
) : (FormBuilder) -> Unit {
    override fun invoke(formBuilder: FormBuilder) {
        formBuilder.append("sessionId", sessionId)
        formBuilder.append("loyaltyCardNumber", loyaltyCardNumber)
        formBuilder.append("voucherId", voucherId)
    }
}
