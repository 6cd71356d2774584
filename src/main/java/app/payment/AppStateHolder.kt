/*
 * Hands its interface the minimum/maximum payment state and the fees state from the connected
 * state's payment business, and adds no logic of its own.
 */
package app.payment

import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal class AppStateHolder(
    override val coroutineContext: CoroutineContext,
    connectedState: ConnectedState
) : SgoBandeauViewModel, CoroutineScope {

    /**
     * Both states are read once, at construction, from connectedState.paymentBusiness.
     */
    override val minMax = connectedState.paymentBusiness.minMaxPaymentState
    override val fees = connectedState.paymentBusiness.paymentFeesState
}
