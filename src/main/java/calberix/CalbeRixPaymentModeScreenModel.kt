package calberix

import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.model.models.vouchers.Voucher

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock

class CalbeRixPaymentModeScreenModel(override val coroutineContext: CoroutineContext, private val calbeRixState: CalbeRixState) :
    CalbeRixStatusSource, CoroutineScope {
    private val voucherStore =
        calbeRixState.calbeRixHandler.storeConfig

    private val paymentStore =
        calbeRixState.calbeRixHandler.localBasket

    private val endTrip = calbeRixState.calbeRixHandler.lastEndTrip

    /**
     * Both bounds are strict, so a voucher whose validFrom or validUntil equals now is not
     * counted; an empty cache gives zero.
     */
    override suspend fun numberOfActivableVouchers(): Int {
        // Read once so every voucher is compared against the same instant.
        val now = Clock.System.now()

        // Emitted vouchers whose validity period contains the current instant
        return calbeRixState.connectedState.calbeRixDetail.voucherCache.getValue(null).count {
            it.status == Voucher.Status.emitted && it.validFrom < now && it.validUntil > now
        }
    }

    /**
     * The result comes straight from the handler's endTrip, with no caching here.
     */
    override suspend fun fetchTripEndStatus(): EndTripStatus {
        return calbeRixState.calbeRixHandler.endTrip()
    }

    override fun getStatusFlow() = paymentStore

    override fun getPaymentFlow() = voucherStore
}
