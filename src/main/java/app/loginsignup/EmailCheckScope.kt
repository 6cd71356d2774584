package app.loginsignup

import fr.valtavik.fidelite.states.getRootState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Runs the email check in the given coroutine context. The result comes straight from
 * accountBM.checkLoginAlreadyUsed (true when the email already has an account).
 */
class EmailCheckScope(
    override val coroutineContext: CoroutineContext
) : EmailCheckApi, CoroutineScope {
    override suspend fun isEmailAvailable(email: String): Boolean =
        getRootState().accountBM.checkLoginAlreadyUsed(email)
}
