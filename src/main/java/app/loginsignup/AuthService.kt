package app.loginsignup

import results.ConnectResult as AuthResult
import fr.valtavik.fidelite.states.getRootState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Stateless wrapper that sends login calls to getRootState().fidService.
 */
class AuthService(override val coroutineContext: CoroutineContext) : LoginRepository, TokenApi,
    CoroutineScope {

    override suspend fun loginUser(email: String?, password: String?): AuthResult {
        return getRootState().fidService.login(email, password)
    }

    override suspend fun fetchLoginInfo(email: String?) {
        // Any result of fetch is discarded; callers get only completion or an exception.
        getRootState().fidService.loginInfoApi.fetch(email)
    }

    /** Replaces the account's temporary or expired password [oldPwd] by [newPwd]. */
    override suspend fun refreshToken(fidInfos: results.AccountReference, oldPwd: String?, newPwd: String?) {
        app.actions.inject<app.network.AuthService>().modifyPassword(
            fr.valtavik.fidelite.model.network.models.loginsignup.ModifyPasswordRequest(fidInfos.id, fidInfos.mail, oldPwd.orEmpty(), newPwd.orEmpty())
        )
    }

}

// The root state's account business (log-in and sign-up calls) under the names this service calls:
// logging in, and looking an email up (whether an account uses it).
internal val cybetia.RootState.fidService get() = accountBM
private suspend fun app.business.LoginSignUpBMImpl.login(email: String?, password: String?) = connect(email.orEmpty(), password.orEmpty())
private val app.business.LoginSignUpBMImpl.loginInfoApi get() = this
private suspend fun app.business.LoginSignUpBMImpl.fetch(email: String?) = checkLoginAlreadyUsed(email.orEmpty())

// The same business under the names the register repository and the card sign-up call: registering
// with an email and a password logs in with them, a card is checked
// with its holder's birth date, and a token is saved as the session under the account's id.
internal suspend fun app.business.LoginSignUpBMImpl.register(email: String?, password: String?) = login(email, password)
internal val results.AccountReference.fid get() = id
internal fun app.business.LoginSignUpBMImpl.saveToken(fid: String, token: fr.valtavik.fidelite.states.Token) = saveSession(fid, token)
internal suspend fun app.business.LoginSignUpBMImpl.checkCard(cardNumber: String, birthDate: kotlinx.datetime.LocalDate) = verifySubscription(cardNumber, birthDate)
