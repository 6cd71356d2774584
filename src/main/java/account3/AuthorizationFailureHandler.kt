/*
 * Handles a failed profile submit: logs the exception through the screen's logger, then shows an
 * error dialog on the screen's message manager.
 */
package account3

import dialogs.DialogAction
import providers.Providers
import screens.NavigationHelper

class AuthorizationFailureHandler(
    private val screen: CB4xInfosProfilScreen,
    private val navigationHelper: components.NavigationHelper?,
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        screen.logger.error("authorizePaymentOptions failed", e)
        val messageManager = screen.messageManager
        val strings = Providers.strings
        // The dialog's only action is a DismissCallback, so pressing its button calls dismiss on
        // navigationHelper, or nothing when that helper is null.
        messageManager.show(
            strings.authorizationErrorTitle(),
            strings.authorizationErrorMessage(),
            primaryAction = DialogAction.ErrorAction(strings.authorizationErrorButton(), DismissCallback(navigationHelper)),
        )
    }
}
