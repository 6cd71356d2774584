/*
 * Declares a WebView-driven helper for registering a payment card and generating a payment
 * barcode, with results delivered through callbacks rather than return values.
 */
package fr.valtavik.fidelite.brirorix

import android.webkit.WebView
import fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult
import fr.valtavik.fidelite.brirorix.model.LyfError
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.brirorix.model.LyfTdsResult

interface LyfSdkViewHelperV1 {
    fun registerPaymentCard(
        cardNumber: String,
        expirationDate: String,
        cvv: String,
        cardHolderName: String,
        consumerExternalId: String,
        clientId: String,
        publicKey: String,
        frameLayout: WebView,
        onStart: () -> Unit,
        onError: (LyfError?) -> Unit,
    )

    fun stopPayment()

    /**
     * cvv is nullable and paired with cvvRequired. Progress and outcome come back through onStart,
     * onTdsResult with a nullable result, and callback with a non-null LyfBarcodeResult.
     */
    fun generateBarcode(
        consumerExternalId: String,
        path: String,
        paymentCard: LyfPaymentCard,
        cvvRequired: Boolean,
        paymentMode: LyfPaymentMode,
        cvv: String?,
        frameLayout: WebView,
        onStart: () -> Unit,
        onTdsResult: (LyfTdsResult?) -> Unit,
        callback: (LyfBarcodeResult) -> Unit,
    )
}
