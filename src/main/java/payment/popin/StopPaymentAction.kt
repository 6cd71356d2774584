/*
 * Handles the stop event by looking up the SDK helper service on each call and telling it to stop
 * payment.
 */
package payment.popin

import app.actions.ServiceLocator
import app.core.AppScope
import fr.valtavik.fidelite.brirorix.LyfSdkViewHelperV2

class StopPaymentAction(
    private val binder: WebViewProxy
) : Function1<Unit, Unit> {
    
    override fun invoke(unit: Unit) {
        val service = ServiceLocator.getService<LyfSdkViewHelperV2>(AppScope.requestHelper)
        service.stopPayment()
    }
}
