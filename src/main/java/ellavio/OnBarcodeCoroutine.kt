/*
 * Handles a scanned barcode for the card. A null barcode only hides the item view and stops.
 * Otherwise the basket repository updates the item, the view is shown and the product is set with
 * the elapsed time. The scanned flags then pick one outcome: a prohibited-item dialog whose button
 * empties the basket, a remove dialog for unknown items, or a wait followed by the promo tap and a
 * product info fetch.
 */
package ellavio

import action.ActionListener
import pelberia.CalbeRixItemViewModel
import popin.PopinButton
import services.analyticsTracker

suspend fun onBarcodeCoroutine(
    barcode: String?,
    card: AddProductCard,
    retry: Boolean,
    onPromoTap: ActionListener,
) {

    if (barcode == null) {
        card.logger.d("${AddProductCard.tag("null")} onBarcode : null barcode, hiding...")
        card.itemDelegate.setVisible(false)
        return
    }

    // The timing covers only updateItem; the elapsed millis is logged, passed to setProduct and
    // reused for the wait below.
    val start = System.currentTimeMillis()

    card.logger.d("${AddProductCard.tag(barcode)} onBarcode: $barcode")

    val addItem = card.basketRepository.updateItem(barcode, retry, onPromoTap)

    card.itemDelegate.setVisible(true)

    val millis = System.currentTimeMillis() - start
    card.logger.log("addItem took $millis ms")
    card.setProduct(addItem, true, false, millis)
    val scanItem = addItem.scanItem
    // Prohibited is checked before unknown; only items that are neither reach the promo tap, and
    // their product sheet is then fetched.
    when {
        scanItem?.prohibited == true -> {

            card.logger.d("${AddProductCard.tag(addItem.barcode)} onBarcode: prohibited item")


            card.dialog.showDialog(
                CalbeRixItemViewModel(
                    analyticsTracker.prohibitedTitle,
                    analyticsTracker.okLabel,
                    analyticsTracker.dialogTitle.format(addItem.barcode),
                    addItem.quantity.toString(),
                    analyticsTracker.cancelLabel,
                    PopinButton(analyticsTracker.dismissLabel) {
                        card.removeAllItems()
                        card.dialog.dismiss()
                    },
                    null,
                    0,
                ),
                false
            )

        }
        scanItem?.unknown == true -> {
            card.logger.d("${AddProductCard.tag(addItem.barcode)} onBarcode: unknown item")
            card.showRemoveDialog(addItem, millis)

        }
        else -> {
            // The wait is given the time already spent on updateItem, and the promo tap and info
            // fetch only run after it returns.
            AddProductCard.waitForAtLeast2s(millis)
            card.onPromoTap?.invoke()

            card.basketRepository.fetchProductInfo(addItem)
        }
    }
}
