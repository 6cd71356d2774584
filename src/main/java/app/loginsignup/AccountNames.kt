// The account business's calls under the names that the sign-up's repository (FideliteRepository) gives them.
package app.loginsignup

import app.business.LoginSignUpBMImpl
import app.results.CheckResult
import fr.valtavik.fidelite.states.Token
import results.AccountReference
import results.ResetResult

/** Signs in with a new account's email and password. */
internal suspend fun LoginSignUpBMImpl.register(email: String?, password: String?) = connect(email.orEmpty(), password.orEmpty())

/** Sends the password reset for [email], telling whether an account has it. */
internal suspend fun LoginSignUpBMImpl.checkEmail(email: String?): CheckResult = when (val result = resetPassword(email.orEmpty())) {
    is ResetResult.Done -> CheckResult.Failure(result.message)
    else -> CheckResult.Success
}

/** Opens the session of the account [id] with [token]. */
internal fun LoginSignUpBMImpl.saveToken(id: String, token: Token) = saveSession(id, token)

/** The account's id, under the name that the token's owner is given by. */
val AccountReference.fid get() = id
