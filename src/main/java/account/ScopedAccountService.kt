package account

import account2.AuthResult
import cybetia.SessionProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Calls run in the coroutineContext supplied by the caller.
 */
class ScopedAccountService(
    override val coroutineContext: CoroutineContext,
    private val connectedState: SessionProvider
) : PaymentApi, CoroutineScope {

    /**
     * Delegates to the session's events object unchanged.
     */
    override suspend fun submitPayment(login: String, password: String): AuthResult {
        return connectedState.events.submitPayment(login, password)
    }
}
