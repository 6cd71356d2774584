package app.payment

import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal class AppStateHolder(
    override val coroutineContext: CoroutineContext,
    connectedState: ConnectedState
) : SgoBandeauViewModel, CoroutineScope {

    /**
     * Both states are read once, at construction, from connectedState.payments.
     */
    override val infoState = connectedState.payments.minMaxPaymentState
    override val actionState = connectedState.payments.paymentFeesState
}
