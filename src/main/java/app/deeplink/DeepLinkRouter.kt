package app.deeplink

import app.common.BaseRouter
import app.factory.AppOpenedTracker
import app.factory.AppStartupCoroutine
import app.factory.DeepLinkMatcher
import app.factory.RefreshAction

/**
 * Adds no behaviour of its own; it passes every argument to BaseRouter.
 */
class DeepLinkRouter(
    appStartup: AppStartupCoroutine?,
    onDeepLink: DeepLinkMatcher,
    tracker: AppOpenedTracker?,
    resetToRoot: RefreshAction
) : BaseRouter(appStartup, onDeepLink, tracker, resetToRoot)
