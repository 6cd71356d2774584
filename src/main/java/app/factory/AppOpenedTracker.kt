package app.factory

import app.core.AppScope
import app.deeplink.ReportErrorAction
import kotlinx.coroutines.delay
import locator.DeepLinkFactory
import navigation.NavEntry
import navigation.Navigator
import screens.HomeScreen
import app.tracking.EventTracker

internal object AppOpenedTracker {
    suspend operator fun invoke(value: String) {
        // Waits 500 ms, then sets the error callback before showing HomeScreen and tracking
        // "opened_app".
        delay(500)
        NavEntry.eventCallback = ReportErrorAction
        Navigator.show(HomeScreen())
        (DeepLinkFactory.resolve(
            AppScope.current,
            EventTracker::class.java
        ) as EventTracker).trackScreen(
            "opened_app"
        )
    }
}
