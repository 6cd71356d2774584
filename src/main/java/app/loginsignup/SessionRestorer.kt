package app.loginsignup

import cybetia.ConnectedState
import fr.valtavik.fidelite.states.ConnectedStateInfos
import fr.valtavik.fidelite.states.Token
import fr.valtavik.fidelite.states.getRootState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The log-in screen's token store ([LoginBase.loginStore]): a token kept by an earlier install
 * becomes the app's session, under the account id that the server gives for it.
 */
class SessionRestorer(override val coroutineContext: CoroutineContext) : TokenStore, CoroutineScope {
    override suspend fun storeToken(token: Token) {
        val rootState = getRootState()
        val userId = ConnectedState(rootState, ConnectedStateInfos(token, "")).userBusiness.getUserId()
        rootState.accountBM.saveSession(userId, token)
    }
}
