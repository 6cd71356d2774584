package app.loginsignup

import app.fid.AuthResult
import fr.valtavik.fidelite.states.getRootState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Stateless wrapper that sends login calls to getRootState().fidService.
 */
class AuthService(override val coroutineContext: CoroutineContext) : LoginRepository,
    CoroutineScope {

    override suspend fun loginUser(email: String?, password: String?): AuthResult {
        return getRootState().fidService.login(email, password)
    }

    override suspend fun fetchLoginInfo(email: String?) {
        // Any result of fetch is discarded; callers get only completion or an exception.
        getRootState().fidService.loginInfoApi.fetch(email)
    }

}
