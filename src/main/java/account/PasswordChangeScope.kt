package account

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.network.models.account.EditPasswordBody
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The password change of the password edit screen, run in the caller's coroutine context. */
class PasswordChangeScope(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : CoroutineScope {

    /** Replaces the user's password; the server checks [currentPassword] first. */
    suspend fun changePassword(currentPassword: String, newPassword: String) {
        val userBusiness = connectedState.userBusiness
        userBusiness.userApi.changePassword(
            connectedState,
            EditPasswordBody(userBusiness.getUserId(), currentPassword, newPassword)
        )
    }
}

/** The password edit screen's name for it. */
typealias PasswordEditModel = PasswordChangeScope
