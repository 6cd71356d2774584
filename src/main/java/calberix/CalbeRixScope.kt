package calberix

import app.checkout.BasketState
import cybetia.CalbeRixState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Coroutines launched here run in the given context; voucher calls go straight to the session's
 * basket.
 */
class CalbeRixScope(
    override val coroutineContext: CoroutineContext,
    private val calbeRixState: CalbeRixState,
) : CoroutineScope, VoucherSource {

    override suspend fun fetchVoucherResult(): BasketState {
        return calbeRixState.appBasket.fetchBasket()
    }

    override suspend fun submitVoucher(voucher: CbStatusPollingJob) {
        calbeRixState.appBasket.submitVoucherRequest(voucher)
    }
}
