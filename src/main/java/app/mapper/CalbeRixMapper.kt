package app.mapper

import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.business.mapping.NullableItemException
import fr.valtavik.fidelite.model.models.calberix.ScanAddedItem
import fr.valtavik.fidelite.model.models.calberix.ScanStore
import fr.valtavik.fidelite.model.models.store.LatLng
import fr.valtavik.fidelite.model.network.models.calberix.AddItemResponse
import fr.valtavik.fidelite.model.network.models.calberix.ScanStoreItem
import java.net.URL
import java.text.NumberFormat

/**
 * Throws NullableItemException when the response carries no item
 */
fun AddItemResponse.toScanAddedItem(): ScanAddedItem {
    // Any status other than exactly "OK", null included, fails before the content is read.
    if (status != "OK") {
        throw CasinoException("Erreur d'ajout de produit: $status", null)
    }
    // One shared exception serves every missing required field, so its message never names the
    // absent field.
    val mappingError = CasinoException("Mauvais format d'ajout de produit", null)
    // Read once into a local so every later access sees the same value.
    val content = content

    // Missing content or item throws NullableItemException with the code, else the barcode,
    // possibly null.
    return content?.item?.let {
        // Barcode falls back to the content's barcode and the discounted price to the undiscounted
        // total; absent flags count as false.
        ScanAddedItem(
            barcode = it.code ?: content?.barcode ?: throw mappingError,
            quantity = it.quantity ?: throw mappingError,
            neededQuantity = it.neededQty ?: 0,
            label = it.label ?: throw mappingError,
            price = it.price ?: throw mappingError,
            priceBeforeDiscount = it.totalPrice ?: throw mappingError,
            priceAfterDiscount = it.totalPriceWithDiscount ?: it.totalPrice ?: throw mappingError,
            unknownItem = it.unknownItem == true,
            weightedItem = it.weighted == true,
            prohibitedItem = it.prohibitedItem == true
        )
    } ?: throw NullableItemException(content?.code ?: content?.barcode)
}

// The coordinates come with '.' while the given format expects ',' as decimal separator
fun ScanStoreItem.toScanStore(numberFormat: NumberFormat, isOpen: Boolean) = ScanStore(
    name = name ?: "???",
    location = LatLng(
        numberFormat.parse(latitude?.replace(".", ",") ?: "0,0").toDouble(), // "44.4255" -> "44,4255"
        numberFormat.parse(longitude?.replace(".", ",") ?: "0,0").toDouble()
    ),
    // Second-to-last segment of the URL path
    identifier = URL(host).path.split("/").let { it[it.lastIndex - 1] },
    ssid = ssid,
    isOpen = isOpen
)
