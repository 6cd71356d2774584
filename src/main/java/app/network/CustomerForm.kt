/*
 * Fills the authentication form with the loyalty card (the params' fidId) and the customer's first
 * and last name.
 */
package app.network

import app.params.AuthParams
import io.ktor.client.request.forms.FormBuilder

class CustomerForm(
    private val params: AuthParams,
) : (FormBuilder) -> Unit {
    override fun invoke(block: FormBuilder) {
        val p = params
        block.append("loyaltyCardNumber", p.fidId)
        block.append("firstName", p.firstName)
        block.append("lastName", p.lastName)
    }
}
