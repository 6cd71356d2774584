package app.transaction

import app.cache.ResourceFlow
import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

class DematStatus(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : DematSource, CoroutineScope {

    /**
     * Demat counts as enabled only when both voucher and receipt opt-ins are true. A null or false
     * in either gives false.
     */
    override val dematEnabled: ResourceFlow<Boolean> = connectedState.userBusiness.fidUnknownFlow.mapFlow {
        it.voucher_opt_in == true && it.receipt_opt_in == true
    }

    /**
     * Always asks for a forced refresh of the consents.
     */
    override suspend fun refresh() {
        connectedState.userBusiness.fidUnknownFlow.update()
    }

    /** Turns paperless receipts and vouchers on, then reads the consents again. */
    suspend fun dematerialize() {
        connectedState.userBusiness.setDematerialization(true)
        refresh()
    }

    /** Whether paperless is on, as the paperless block shows it. */
    fun showLoading(): Flow<Boolean> = dematEnabled.flow.map { it?.value == true }
}
