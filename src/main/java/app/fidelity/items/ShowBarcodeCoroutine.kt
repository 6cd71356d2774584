/*
 * Waits for the repository's loadItems to finish, then opens the barcode for the voucher.
 */
package app.fidelity.items

import fr.valtavik.fidelite.model.models.vouchers.Voucher

internal suspend fun showBarcode(model: VoucherCardModel, voucher: Voucher) {
    model.itemsRepository.loadItems()
    model.openBarcode(voucher)
}
