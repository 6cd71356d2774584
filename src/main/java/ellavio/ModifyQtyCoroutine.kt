/*
 * Asks for confirmation before a quantity change to zero and applies any other quantity at once.
 * For zero it looks up the selected item in the basket and fills a two-button popin from the
 * dialog config and analytics texts. Only the confirm button goes on to modifyQtyRetryCoroutine,
 * in a coroutine launched on the card; cancel just closes the popin.
 */
package ellavio

import pelberia.CalbeRixItemViewModel
import kotlinx.coroutines.launch
import popin.PopinButton
import services.analyticsTracker
import services.dialogConfigStore

suspend fun modifyQtyCoroutine(
    quantity: Int,
    card: AddProductCard,
    onDone: (Int) -> Unit
) {
    // Zero stands for removing the product, so it has to pass through the confirm popin first.
    if (quantity == 0) {
        card.logger.log("user wants to remove product. Open PopinConfirmDeleteScanProduct")
        val selectedItem = card.selectedItem
        var item = card.basketRepository.findItem(selectedItem?.barcode)
        val dialog = card.dialog
        val title = dialogConfigStore.pluralTitle(item.quantity, item.quantity)
        val msg = dialogConfigStore.pluralMessage(item.quantity, item.quantity)
        // The title falls back to the barcode when the item has no scanned label.
        val dialogTitle = analyticsTracker.dialogTitle.format(item.scanItem?.label ?: item.barcode)
        val confirmationLabel = item.quantity.toString()

        val data = CalbeRixItemViewModel(
            title,
            msg,
            dialogTitle,
            confirmationLabel,
            null,
            PopinButton(analyticsTracker.confirmButton) {
                card.dialog.dismiss()
                // The dialog is dismissed first, then the quantity change runs in a new coroutine
                // on card.
                card.launch {
                    modifyQtyRetryCoroutine(quantity, card, onDone)
                }
            },
            PopinButton(analyticsTracker.cancelButton) {
                card.dialog.dismiss()
            },
            0,
        )
        dialog.show(data, true)

    } else {
        modifyQtyRetryCoroutine(quantity, card, onDone)
    }
}
