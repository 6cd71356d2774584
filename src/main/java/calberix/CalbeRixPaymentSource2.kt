/*
 * Implements CaisseTransactionSource by forwarding each call to calbeRixState's calbeRixHandler.
 * It exposes the end-trip status data source, the basket state and the till transaction status,
 * and it serves as a coroutine scope over the supplied context.
 */
package calberix

import app.cache.DataSource
import app.checkout.BasketState
import cybetia.CalbeRixState
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.model.models.calberix.TransactionCaisseStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CalbeRixPaymentSource2(
  override val coroutineContext: CoroutineContext,
  private val calbeRixState: CalbeRixState
) : CaisseTransactionSource, CoroutineScope {
  override fun getEndTripStatusFlow(): DataSource<EndTripStatus?> = calbeRixState.calbeRixHandler.endTripStatusFlow

  /**
   * Despite the name, this returns the handler's basket state.
   */
  override suspend fun fetchVoucherStatus(): BasketState {
    return calbeRixState.calbeRixHandler.fetchBasketState()
  }

  override suspend fun fetchTransactionStatus(): TransactionCaisseStatus {
    return calbeRixState.calbeRixHandler.fetchCaisseStatus()
  }
}
