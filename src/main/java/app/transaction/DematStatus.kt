package app.transaction

import app.cache.ResourceFlow
import app.core.mapToState
import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class DematStatus(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : DematSource, CoroutineScope {

    /**
     * Demat counts as enabled only when both voucher and receipt opt-ins are true. A null or false
     * in either gives false.
     */
    override val dematEnabled: ResourceFlow = connectedState.consentRepository.consentFlow.mapToState {
        it.voucherOptIn == true && it.receiptOptIn == true
    }

    /**
     * Always asks for a forced refresh of the consents.
     */
    override suspend fun refresh() {
        connectedState.consentRepository.refreshConsents(forceRefresh = true)
    }
}
