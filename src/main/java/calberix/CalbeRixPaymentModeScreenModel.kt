package calberix

import cybetia.CalbeRixState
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
     * Both bounds are strict, so a voucher whose validDate or expireDate equals now is not
     * counted; an empty cache gives zero.
     */
    override suspend fun fetchPendingCount(): Int {
        // Read once so every voucher is compared against the same instant.
        val now = Clock.System.now()

        // Emitted vouchers whose validity period contains the current instant
        return calbeRixState.connectedState.userBusiness.vouchersState.get(null).count {
            it.status == Voucher.Status.emitted && it.validDate < now && it.expireDate > now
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
