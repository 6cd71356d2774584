/*
 * Handles the app-opened step that NavigationModuleProvider hands to DeepLinkRouter as
 * trackAppOpened; the value argument is never read.
 */
package app.factory

import app.core.AppScope
import app.deeplink.reportErrorAction
import kotlinx.coroutines.delay
import app.actions.ServiceLocator
import tech.skot.core.components.SKComponent
import navigation.Navigator
import app.dashboard.SplashScreen
import app.tracking.EventTracker

internal object AppOpenedTracker {
    suspend operator fun invoke(value: String) {
        // Waits 500 ms, then sets the error callback before showing SplashScreen and tracking
        // "opened_app".
        delay(500)
        // Set before setRoot, so the handler is in place when the new root screen starts.
        SKComponent.onTaskError = reportErrorAction
        Navigator.setRoot(SplashScreen())
        (ServiceLocator.getService(
            AppScope.instance,
            EventTracker::class.java
        ) as EventTracker).trackScreen(
            "opened_app"
        )
    }
}
