/*
 * Implements RegisterRepository by forwarding each call to the root state's account business.
 */
package app.loginsignup

import app.fid.FidInfos
import app.fid.LoginInfo
import app.fid.RegisterResult
import fr.valtavik.fidelite.states.Token
import fr.valtavik.fidelite.states.getRootState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Holds no state besides its coroutine context. Every call goes straight to
 * getRootState().fidService.
 */
class FideliteRepository(override val coroutineContext: CoroutineContext) : RegisterRepository,
    CoroutineScope {
    /**
     * Registration goes through register, which logs in with the same email and password, nulls
     * turned to empty strings.
     */
    override suspend fun registerUser(email: String?, password: String?): RegisterResult {
        return getRootState().fidService.register(email, password)
    }

    override suspend fun checkEmail(email: String?): LoginInfo {
        return getRootState().fidService.checkEmail(email)
    }

    /**
     * The token is saved as the session keyed by the account's fid, which is its id.
     */
    override fun saveToken(fidInfos: FidInfos, token: Token) {
        getRootState().fidService.saveToken(fidInfos.fid, token)
    }
}
