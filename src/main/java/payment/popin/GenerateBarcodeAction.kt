package payment.popin

import app.actions.ServiceLocator
import app.core.AppScope
import fr.valtavik.fidelite.brirorix.LyfSdkViewHelperV2
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode

class GenerateBarcodeAction(
    private val binder: WebViewProxy
) : Function1<LyfBarcodeViewModel.GenerateBarcodeData, Unit> {
    
    override fun invoke(data: LyfBarcodeViewModel.GenerateBarcodeData) {
        // The helper is looked up on every call rather than kept, so each request uses what
        // AppScope.requestHelper resolves to now.
        val service = ServiceLocator.getService<LyfSdkViewHelperV2>(AppScope.requestHelper)
        service.generateBarcode(
            consumerExternalId = data.consumerExternalId,
            derivedPin = data.derivedPin,
            paymentCard = data.paymentCard,
            isOnline = data.isOnline,
            paymentMode = LyfPaymentMode.Direct,
            token = data.token,
            width = 42,
            activity = binder.getActivity(),
            onBeginTds = data.onBeginTds,
            onTdsComplete = TdsResultCallback(data.onTdsComplete),
            onBarcode = data.onBarcode
        )
    }
}
