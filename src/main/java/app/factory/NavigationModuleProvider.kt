/*
 * Builds a DeepLinkRouter wired to this package's handlers: startup, link matching, app-open
 * tracking, and RefreshAction for errors.
 */
package app.factory

import app.deeplink.DeepLinkRouter
import di.ServiceRegistry

internal object NavigationModuleProvider : (ServiceRegistry) -> DeepLinkRouter {
    override fun invoke(scope: ServiceRegistry): DeepLinkRouter =
        DeepLinkRouter(
            appInitializer = { AppStartupCoroutine() },
            handleDeepLink = DeepLinkMatcher,
            trackAppOpened = { value -> AppOpenedTracker(value) },
            logError = RefreshAction
        )
}
