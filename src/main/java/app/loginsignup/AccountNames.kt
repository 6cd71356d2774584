// The password reset's call under the name that the sign-up's repository (FideliteRepository) gives it.
package app.loginsignup

import app.business.LoginSignUpBMImpl
import app.results.CheckResult
import results.ResetResult

/** Sends the password reset for [email], telling whether an account has it. */
internal suspend fun LoginSignUpBMImpl.checkEmail(email: String?): CheckResult = when (val result = resetPassword(email.orEmpty())) {
    is ResetResult.Done -> CheckResult.Failure(result.message)
    else -> CheckResult.Success
}
