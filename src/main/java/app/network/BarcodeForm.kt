/*
 * Supplies the add-item form fields: session id, barcode, and the params' fidId under the
 * loyaltyCardNumber key.
 */
package app.network

import app.params.AddItemParams
import io.ktor.client.request.forms.FormBuilder

class BarcodeForm(
    private val params: AddItemParams,
) : (FormBuilder) -> Unit {
    override fun invoke(block: FormBuilder) {
        val p = params
        block.append("sessionId", p.sessionId)
        block.append("barcode", p.barcode)
        block.append("loyaltyCardNumber", p.fidId)
    }
}
