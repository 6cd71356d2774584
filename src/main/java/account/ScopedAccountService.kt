/*
 * Serves PaymentApi within the coroutine context it is given. submitPayment returns the AuthResult
 * of the session's account deletion for the same login and password.
 */
package account

import account2.AuthResult
import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ScopedAccountService(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : PaymentApi, CoroutineScope {

    /**
     * Delegates to the session's account deletion unchanged.
     */
    override suspend fun submitPayment(login: String, password: String): AuthResult {
        return connectedState.userBusiness.deleteAccount(login, password)
    }
}
