package account

import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The email change of the email edit screen, run in the caller's coroutine context. */
class UpdateAccountScope(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : ProfileApi, CoroutineScope {

    /** Makes [email] the account's email; the server checks [password] first. */
    override suspend fun updateProfile(email: String, password: String) {
        connectedState.userBusiness.modifyEmail(email, password)
    }
}
