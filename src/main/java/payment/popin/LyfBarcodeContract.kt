package payment.popin

import fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.brirorix.model.LyfTdsResult
import tech.skot.core.components.SKComponentVC

/** What a screen asks of the payment barcode's web view: make a barcode, stop the payment, show or hide it. */
interface LyfBarcodeContract : SKComponentVC {
    fun generateBarcode(
        consumerExternalId: String,
        derivedPin: String,
        paymentCard: LyfPaymentCard,
        isOnline: Boolean,
        paymentMode: LyfPaymentMode,
        token: String?,
        onBeginTds: () -> Unit,
        onTdsComplete: (LyfTdsResult) -> Unit,
        onBarcode: (LyfBarcodeResult) -> Unit,
    )

    fun stopPayment()

    fun setShowWebView(visible: Boolean)

    /** [generateBarcode] under the parameter names that the pay-in-store block passes them by. */
    fun generateBarcode(
        externalId: String,
        pin: String,
        cardType: LyfPaymentCard,
        paymentMode: LyfPaymentMode,
        authToken: String?,
        isOnline: Boolean,
        onBeginTds: () -> Unit,
        onTdsComplete: (LyfTdsResult) -> Unit,
        onBarcode: (LyfBarcodeResult) -> Unit,
    ) = generateBarcode(externalId, pin, cardType, isOnline, paymentMode, authToken, onBeginTds, onTdsComplete, onBarcode)

    /** The web view shows while the 3-D Secure step runs in it. */
    fun setLoading(loading: Boolean) = setShowWebView(loading)
}

/** The barcode's view contract, under the name that the view injector gives it. */
typealias LyfBarcodeView = LyfBarcodeContract
