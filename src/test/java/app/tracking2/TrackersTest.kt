package app.tracking2

import android.app.Application
import app.tracking.EventType
import app.tracking.PageName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

// Screens and events recorded through the app's trackers: every page and event type finds its name.
@RunWith(RobolectricTestRunner::class)
class TrackersTest {
    @Test
    fun screensAndEventsAreSentUnderTheirCategories() {
        val tracker = FirebaseTrackerImpl(RuntimeEnvironment.getApplication() as Application)
        PageName.values().forEach { tracker.trackPageName(it, "screen_$it", null) }
        EventType.values().forEach { tracker.trackEvent("action", it, "label", listOf("k" to "v")) }
        tracker.trackUser("cta")
        AdjustTrackerImpl().trackValue(12.5)
        val logs = ShadowLog.getLogs().map { it.msg }
        assertTrue(logs.none { it.startsWith("could not find") })
        assertEquals(PageName.values().size, logs.count { it.startsWith("screenView: name=screen_") })
        assertTrue("adjustLogWithRevenue: name=calberix, amount=12.5" in logs)
    }
}
