/*
 * Internal router that passes its startup, deep-link matching, app-opened tracking and
 * error-logging hooks unchanged to BaseRouter.
 */
package app.deeplink

import app.common.BaseRouter
import app.factory.AppOpenedTracker
import app.factory.AppStartupCoroutine
import app.factory.DeepLinkMatcher
import app.factory.RefreshAction

internal class DeepLinkRouter(
    appInitializer: suspend () -> Unit,
    handleDeepLink: DeepLinkMatcher,
    trackAppOpened: suspend (String) -> Unit,
    logError: RefreshAction
) : BaseRouter(appInitializer, handleDeepLink, trackAppOpened, logError)
