/*
 * Backs the payment barcode's WebView. The contract methods generateBarcode, stopPayment and
 * setShowWebView turn calls into values on two event fields and one state field. createBinder
 * wires each field to the action that carries it out on a WebViewProxy. A barcode request thus
 * goes from generateBarcode as a GenerateBarcodeData to generateBarcodeEvent, then to
 * GenerateBarcodeAction and the SDK helper. Visibility goes from setShowWebView through
 * showWebViewState to SetWebViewVisibleAction. PaymentBarCodeGenerator holds the contract that
 * viewInjector supplies, under two extra alias names.
 */
package payment.popin

import android.webkit.WebView
import app.factory.viewInjector
import androidx.fragment.app.Fragment
import components.BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.brirorix.model.LyfTdsResult
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2
import tech.skot.core.components.SKComponent

class LyfBarcodeViewModel : BaseDelegate(), LyfBarcodeContract {
    
    /**
     * One barcode request, packed into a single value so that one event can carry it. The three
     * function fields are the caller's callbacks for the start of 3-D Secure, its outcome and the
     * barcode.
     */
    data class GenerateBarcodeData(
        val consumerExternalId: String,
        val derivedPin: String,
        val paymentCard: LyfPaymentCard,
        val isOnline: Boolean,
        val paymentMode: LyfPaymentMode,
        val token: String?,
        val onBeginTds: () -> Unit,
        val onTdsComplete: (LyfTdsResult) -> Unit,
        val onBarcode: (LyfBarcodeResult) -> Unit,
    )
    
    // Events
    internal val generateBarcodeEvent = d_2<GenerateBarcodeData>(0)
    internal val stopPaymentEvent = d_2<Unit>(0)
    
    // States
    internal val showWebViewState = a_2(false)
    /**
     * The setter gets another JVM name because its default one, setShowWebView(boolean), would
     * clash with the overriding method of the same signature below.
     */
    @set:JvmName("setShowWebViewValue") private var showWebView by showWebViewState
    
    override fun createBinder(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        // binding must be a WebView, or the cast throws ClassCastException.
        val viewBinder = WebViewProxy(this, activity, fragment, binding as WebView)
        with(viewBinder) {
            observeMessage(generateBarcodeEvent, GenerateBarcodeAction(this))
            observeMessage(stopPaymentEvent, StopPaymentAction(this))
            observe(showWebViewState, SetWebViewVisibleAction(this))
        }
        return viewBinder
    }
    
    // Actions
    override fun generateBarcode(
        consumerExternalId: String,
        derivedPin: String,
        paymentCard: LyfPaymentCard,
        isOnline: Boolean,
        paymentMode: LyfPaymentMode,
        token: String?,
        onBeginTds: () -> Unit,
        onTdsComplete: (LyfTdsResult) -> Unit,
        onBarcode: (LyfBarcodeResult) -> Unit,
    ) {
        // Only packs the arguments. The SDK call happens in GenerateBarcodeAction, which
        // createBinder registers on this event.
        generateBarcodeEvent.a(
            GenerateBarcodeData(
                consumerExternalId = consumerExternalId,
                derivedPin = derivedPin,
                paymentCard = paymentCard,
                isOnline = isOnline,
                paymentMode = paymentMode,
                token = token,
                onBeginTds = onBeginTds,
                onTdsComplete = onTdsComplete,
                onBarcode = onBarcode,
            )
        )
    }
    
    override fun stopPayment() {
        stopPaymentEvent.a(Unit)
    }
    
    override fun setShowWebView(visible: Boolean) {
        showWebView = visible
    }
}

/**
 * The payment barcode that screens hold: its view makes the barcode in the wallet SDK's web view
 * and stops the payment.
 */
class PaymentBarCodeGenerator : SKComponent<LyfBarcodeContract>() {
    /**
     * Resolved once, when the component is built; screen hands back this same instance.
     */
    override val view: LyfBarcodeContract = viewInjector.lyfBarcode()

    /** Its view, under the name that the pay-in-store block asks for a barcode on. */
    val screen get() = view
}

/** The payment barcode, under the names that the main screen and the pay-in-store block give it. */
typealias HeaderState = PaymentBarCodeGenerator
typealias BarCodeGenerator = PaymentBarCodeGenerator
