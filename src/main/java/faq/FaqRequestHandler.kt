package faq

import kotlinx.coroutines.CoroutineScope
import app.fidelity.model.PaymentMode
import app.fidelity.model.Period
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext

class FaqRequestHandler(coroutineContext: CoroutineContext, val connectedState: ConnectedState) : ProfileAuthenticator,
    CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext

    /**
     * Forwards straight to the connected state's FAQ business; any failure from saving reaches
     * the caller.
     */
    override suspend fun authenticate(mode: PaymentMode, reference: String, period: Period) {
        connectedState.faqBusiness.saveSubscriptionInfosSAV(mode, reference, period)
    }
}
