/*
 * Routes an incoming link, serving as DeepLinkRouter's handleDeepLink. It looks through the back
 * stack for MainScreen entries. If there is one, the link goes to handleDeepLink with the last of
 * them, and its result is returned. Otherwise the link is parked on MainScreen.pendingRoute unless
 * the app is restoring. A link matching the configured path and query may also show a message, and
 * the result is false.
 */
package app.factory

import app.deeplink.EmptyAction
import deeplink.handleDeepLink
import tech.skot.core.components.presented.SKAlert as AlertSpec
import links.Uri
import navigation.DelegateScreen
import tech.skot.core.components.SKComponentVC as ItemDelegate
import navigation.Navigator
import app.dashboard.MainScreen

internal object DeepLinkMatcher : (Uri, Boolean) -> Boolean {
    override fun invoke(target: Uri, item: Boolean): Boolean {
        val uri: Uri = target
        val isRestoring: Boolean = item
        val map = Navigator.backStack.entries
            .filterIsInstance<MainScreen>()
        // lastOrNull takes the last MainScreen in the entries list and is null when the stack
        // holds none.
        val hostScreen = map.lastOrNull()
        return if (hostScreen != null) {
            handleDeepLink(uri, hostScreen)
        } else {
            // While restoring, pendingRoute is left untouched, so a link already waiting is kept.
            if (!isRestoring) {
                MainScreen.pendingRoute = uri
            }
            // Without a main screen, a link matching the configured path and query shows a message on the current screen
            if (uri.path?.lowercase() == CaisseActions.strings.linkPath()) {
                val error = CaisseActions.strings.linkQuery()
                if (uri.query == error) {
                    val errorRes = Navigator.currentEntry()
                    // A current screen that is not a DelegateScreen, or a null one, shows
                    // nothing.
                    val host = errorRes?.screen() as? DelegateScreen
                    if (host != null) {
                        val action = ItemDelegate.Message.ActionMessage(
                            message = CaisseActions.strings.linkMessage(),
                            action = AlertSpec.ErrorAction(
                                actionLabel = CaisseActions.strings.linkActionLabel(),
                                onAction = EmptyAction
                            )
                        )
                        host.display(action)
                    }
                }
            }
            // False is returned whether or not a message was displayed.
            false
        }
    }
}
