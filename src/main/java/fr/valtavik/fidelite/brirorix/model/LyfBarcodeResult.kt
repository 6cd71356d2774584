/*
 * Sealed result holding either a payment barcode string or one LyfBarcodeError case.
 */
package fr.valtavik.fidelite.brirorix.model

sealed class LyfBarcodeResult {
    data class BarcodeSuccess(val paymentBarcode: String) : LyfBarcodeResult()
    data class BarcodeError(val error: LyfBarcodeError) : LyfBarcodeResult()
}
