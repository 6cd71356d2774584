package ellavio

import fr.valtavik.fidelite.model.models.calberix.LastAddedItem
import fr.valtavik.fidelite.model.models.calberix.LocalBasketItem
import fr.valtavik.fidelite.model.models.calberix.ScanAddedItem

// The Scan Express basket models' fields under the names that the product card reads them by.

/** A basket line is known by its barcode. */
val LocalBasketItem.id: String get() = barcode

/** The server's view of a basket line (price, label, promo). */
val LocalBasketItem.offers: ScanAddedItem? get() = remoteItem
val LocalBasketItem.scanItem: ScanAddedItem? get() = remoteItem
val LocalBasketItem.scanAddedItem: ScanAddedItem? get() = remoteItem

val ScanAddedItem.productName: String get() = label
val ScanAddedItem.promoQuantity: Int get() = neededQtyForPromo
val ScanAddedItem.prohibited: Boolean get() = isProhibited
val ScanAddedItem.unknown: Boolean get() = isUnknown

val LastAddedItem.timeStamp get() = addedTime
