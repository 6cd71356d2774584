/*
 * Pushes a basket item into the card's UI state. The quantity goes first. A label and a scan
 * status follow, chosen by how the remote item compares with the local one. Last, the border
 * flashes when the item just changed, and because the function suspends for that flash, callers
 * wait about three seconds.
 */
package ellavio

import app.factory.analyticsTracker
import fr.valtavik.fidelite.model.models.calberix.LocalBasketItem
import fr.valtavik.fidelite.model.models.calberix.ScanAddedItem
import text.format
import kotlinx.coroutines.delay

internal suspend fun setProductCoroutine(
    card: AddProductCard,
    item: LocalBasketItem,
    isRecentlyChanged: Boolean,
    remoteItem: ScanAddedItem?,
    key: Long,
) {
    val uiState = card.clipSection

    // The quantity is published in every branch, before any remote data is checked.
    uiState.quantityFlow.setValue(ScanProductModel.UiQuantity(
        quantity = item.quantity.toString(),
        isRecentlyChanged = isRecentlyChanged,
    ))
    val barcode = item.barcode
    val logger = card.logger

    // With no remote item, the barcode fills the unknown-product text and the status stays
    // scanning.
    if (remoteItem == null) {
        logger.debug(AddProductCard.tag(barcode) + " setProduct no remote item")
        uiState.barcodeFlow.setValue(analyticsTracker.unknownProductFormat.format(barcode))
        uiState.statusFlow.setValue(ScanProductModel.ScanStatus.ScanningStatus)
    } else if (remoteItem.isUnknown) {
        logger.debug(AddProductCard.tag(barcode) + " setProduct is unknown")
        uiState.barcodeFlow.setValue(analyticsTracker.unknownProductFormat
            .format(remoteItem.label))
        uiState.statusFlow.setValue(ScanProductModel.ScanStatus.Unknown(
            onTap = { card.showRemoveDialog(item, key) }))
    } else if (item.quantity != remoteItem.quantity) {
        logger.debug(AddProductCard.tag(barcode) +
            " setProduct offline, item.quantity=${item.quantity}, remoteItem.quantity=${remoteItem.quantity}")
        uiState.barcodeFlow.setValue(remoteItem.label)
        uiState.statusFlow.setValue(ScanProductModel.ScanStatus.ScanningStatus)
    } else {
        logger.debug(AddProductCard.tag(barcode) + " setProduct default case")
        uiState.barcodeFlow.setValue(remoteItem.label)
        // A promo price appears only when promoPrice differs from totalPrice, with promoPrice as
        // the old value; equal values give a normal price.
        val price = if (remoteItem.promoPrice != remoteItem.totalPrice) {
            ScanProductModel.PriceValue.Promo(
                oldValue = remoteItem.promoPrice,
                newValue = remoteItem.totalPrice,
            )
        } else {
            ScanProductModel.PriceValue.Normal(remoteItem.totalPrice)
        }
        uiState.statusFlow.setValue(ScanProductModel.ScanStatus.Added(price))
    }

    if (isRecentlyChanged) {
        logger.debug(AddProductCard.tag(barcode) + " setProduct, isRecentlyChanged -> show border")
        card.productCard.setBorderVisible(true)
        // The border stays visible for 3000 ms before it is hidden.
        delay(3000)
        card.productCard.setBorderVisible(false)
    }
}
