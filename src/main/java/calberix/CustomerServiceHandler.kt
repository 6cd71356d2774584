/*
 * Sends a customer-service request by passing it directly to the session handler within the given
 * coroutine context. It adds no checks, retries or result handling of its own.
 */
package calberix

import fr.valtavik.fidelite.model.models.calberix.CustomerServiceCalbeRix
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import cybetia.CalbeRixState as ScanExpressStateHolder

class CustomerServiceHandler(
    override val coroutineContext: CoroutineContext,
    private val calbeRixState: ScanExpressStateHolder,
) : CoroutineScope,
    CustomerServiceSender {
    override suspend fun sendCustomerServiceRequest(info: CustomerServiceCalbeRix) {
        calbeRixState.calbeRixHandler.customerService(info)
    }
}
