/*
 * PIN saver that runs in the supplied coroutine context. It saves a PIN by passing it to
 * changeVerifier on the connected state's payment business. MissingVerifier is declared as the
 * exception it may throw.
 */
package app.payment

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.business.PaymentException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal class PaymentScope(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState): PinSaver, CoroutineScope {

    @Throws(PaymentException.MissingVerifier::class)
    override suspend fun savePin(strPin: String) {
        connectedState.paymentBusiness.changeVerifier(strPin)
    }
}
