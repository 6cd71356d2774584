/*
 * Carries out one barcode request from LyfBarcodeViewModel on the hosting activity. It looks up
 * the SDK helper service, installs a one-shot resultListener, then calls generateBarcode with the
 * request's card, mode, secrets and callbacks, so 3-D Secure outcomes reach data.onTdsComplete and
 * barcodes reach data.onBarcode.
 */
package payment.popin

import app.actions.ServiceLocator
import app.core.AppScope
import fr.valtavik.fidelite.android.BaseActivity
import fr.valtavik.fidelite.brirorix.LyfSdkViewHelperV2
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.brirorix.model.LyfTdsResult

class GenerateBarcodeAction(
    private val binder: WebViewProxy
) : Function1<LyfBarcodeViewModel.GenerateBarcodeData, Unit> {
    
    override fun invoke(data: LyfBarcodeViewModel.GenerateBarcodeData) {
        val service = ServiceLocator.getService<LyfSdkViewHelperV2>(AppScope.requestHelper)
        // The card SDK's payment activity, which the 3-D Secure step starts, answers to this
        // activity: its one result is read as the step's outcome, as the card registration's is.
        val activity = binder.activity as BaseActivity
        // The listener clears itself before parsing, so only the first result is parsed. It is
        // installed before generateBarcode so it is in place whatever that call starts.
        activity.resultListener = { (requestCode, resultCode, result) ->
            activity.resultListener = null
            service.parsePaymentResultsPayment(requestCode, resultCode, result,
                { data.onTdsComplete(LyfTdsResult.Success) }, { data.onTdsComplete(LyfTdsResult.Error(it)) })
        }
        // derivedPin goes to the SDK as token, the request's token as cvv, and isOnline sets
        // cvvRequired.
        service.generateBarcode(
            consumerExternalId = data.consumerExternalId,
            token = data.derivedPin,
            paymentCard = data.paymentCard,
            cvvRequired = data.isOnline,
            paymentMode = data.paymentMode,
            cvv = data.token,
            activityResultCode = 42,
            activity = binder.activity,
            onStart = data.onBeginTds,
            onTdsResult = TdsResultCallback(data.onTdsComplete),
            onBarcodeResult = data.onBarcode
        )
    }
}
