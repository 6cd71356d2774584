/*
 * Implements ConsentApi inside a coroutine scope built from the given context, and sends each
 * consent submission straight to the root state's account business for verification.
 */
package app.loginsignup

import kotlinx.datetime.LocalDate as Birthdate
import fr.valtavik.fidelite.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class ServiceScope(override val coroutineContext: CoroutineContext) :
    ConsentApi, CoroutineScope {

    /**
     * Forwards value and birthdate unchanged to the account business's verifySubscription.
     */
    override suspend fun submitConsent(
        value: String,
        birthdate: Birthdate
    ) = getRootState()
        .accountBM
        .verifySubscription(value, birthdate)
}
