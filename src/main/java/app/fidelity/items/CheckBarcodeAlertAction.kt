/*
 * Runs checkBarcodeAlert for its model and voucher in a coroutine launched on the model, so the
 * tap handler returns at once.
 */
package app.fidelity.items

import fr.valtavik.fidelite.model.models.vouchers.Voucher

internal class CheckBarcodeAlertAction(private val model: VoucherCardModel, private val voucher: Voucher) : () -> Unit {
   override operator fun invoke() {
       model.launch { checkBarcodeAlert(model, voucher) }
   }
}
