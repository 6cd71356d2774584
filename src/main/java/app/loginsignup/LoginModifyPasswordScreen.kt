/*
 * Changes the password by asking tokenApi.refreshToken to swap the current password for the
 * submitted one, then reports the new password and closes the screen.
 */
package app.loginsignup

import app.fid.FidInfos

class LoginModifyPasswordScreen(
    private val fidInfos: FidInfos,
    private val currentPassword: String,
    private val onSuccess: (newPassword: String) -> Unit
) : AbstractScreenViewModel() {
    override fun submit(password: String) {
        launchTask {
            tokenApi.refreshToken(
                fidInfos = fidInfos,
                oldPwd = currentPassword,
                newPwd = password
            )
            // Reached only if refreshToken returns normally, so onSuccess and close never run
            // after a change that threw.
            onSuccess(password)
            NavigationHelper.close(this@LoginModifyPasswordScreen)
        }
    }


}
