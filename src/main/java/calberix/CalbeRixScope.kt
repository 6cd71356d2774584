package calberix

import app.checkout.BasketState
import cybetia.CalbeRixState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Coroutines launched here run in the given context; the basket's state comes straight from the
 * session, and a submitted polling job runs here.
 */
class CalbeRixScope(
    override val coroutineContext: CoroutineContext,
    private val calbeRixState: CalbeRixState,
) : CoroutineScope, VoucherSource {

    override suspend fun fetchVoucherResult(): BasketState {
        return calbeRixState.calbeRixHandler.fetchBasketState()
    }

    override suspend fun submitVoucher(voucher: CbStatusPollingJob) {
        voucher.run()
    }
}
