package faq

import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ConnectedScope(
    override val coroutineContext: CoroutineContext,
    val connectedState: ConnectedState
) : ProfileSource, CoroutineScope {

    /**
     * Both members go through connectedState.faqBusiness, so refresh (a reset of the claim's
     * choices) acts on the state behind this flow.
     */
    override fun getProfileFlow() = connectedState.faqBusiness.faqState

    override suspend fun refresh() {
        connectedState.faqBusiness.resetCustomerService()
    }
}
