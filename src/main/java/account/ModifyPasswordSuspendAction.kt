/*
 * Changes the password through the screen's model, then notifies and finishes the screen; if
 * changePassword throws, neither step runs.
 */
package account

class ModifyPasswordSuspendAction(
    private val screen: HomeConnectedState,
    private val currentPassword: String,
    private val newPassword: String

) {

    suspend operator fun invoke() {

        (screen.model as PasswordEditModel).changePassword(currentPassword, newPassword)
        screen.onPasswordChanged()
        screen.finish()
    }

}
