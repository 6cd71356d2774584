/*
 * Calls updateProfile, then onEmailModified, then closes the screen; an exception from
 * updateProfile skips both later steps.
 */
package account

import app.core.NavigationHelper

suspend fun modifyEmailRoutine(screen: EmailEditPresenter, email: String, newEmail: String) {
    screen.profileApi.updateProfile(email, newEmail)
    screen.onEmailModified.invoke()
    NavigationHelper.close(screen)
}
