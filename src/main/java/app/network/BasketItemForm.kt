/*
 * Writes the quantity-update form. The params' wantedQuantity is sent as quantity and
 * existingQuantity as initialQuantity, next to the session, barcode and card.
 */
package app.network

import app.params.SetItemQuantityParams
import io.ktor.client.request.forms.FormBuilder

class BasketItemForm(
    private val params: SetItemQuantityParams,
) : (FormBuilder) -> Unit {
    override fun invoke(block: FormBuilder) {
        val p = params
        block.append("sessionId", p.sessionId)
        block.append("barcode", p.barcode)
        block.append("loyaltyCardNumber", p.fidId)
        // The requested quantity goes first and the current one second, under the names the
        // endpoint reads.
        block.append("quantity", p.wantedQuantity)
        block.append("initialQuantity", p.existingQuantity)
    }
}
