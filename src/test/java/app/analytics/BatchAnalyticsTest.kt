package app.analytics

import app.core.AppScope
import app.di.FeatureModules
import app.tracking.EventTracker
import com.batch.android.Batch
import fr.valtavik.fidelite.logs.LogSender
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.skot.core.di.Definition
import tech.skot.core.di.ServiceRegistry
import tech.skot.core.di.module
import java.util.Date

/** The app's event tracker sends attributes, the identifier and events to the push SDK. */
@RunWith(RobolectricTestRunner::class)
class BatchAnalyticsTest {
    private val logged = mutableListOf<String>()

    @Test
    fun sendsAttributesIdentifierAndEventsToThePushSdk() {
        AppScope.instance = ServiceRegistry(RuntimeEnvironment.getApplication(), listOf(FeatureModules.featureModule, module {
            definitions[LogSender::class] = Definition {
                object : LogSender {
                    override fun logWithLevel(level: LogSender.LogLevel2, message: String, details: String) { logged += message }
                }
            }
        }))
        val tracker = AppScope.instance.get(EventTracker::class)

        tracker.trackEvent(true, "optin")
        tracker.trackEvent(LocalDate(2024, 3, 1), "birthday")
        assertEquals(true, Batch.User.attributes["optin"])
        assertTrue(Batch.User.attributes["birthday"] is Date)
        tracker.trackEvent(null, "optin")
        assertFalse("optin" in Batch.User.attributes)
        assertThrows(UnsupportedOperationException::class.java) { tracker.trackEvent(3, "count") }
        assertFalse("count" in Batch.User.attributes)
        assertTrue(logged.last(), logged.last().endsWith("setAttributes: count: 3"))

        tracker.trackError("1234567890")
        tracker.trackLabel("liste_courses")
        assertEquals("1234567890", Batch.User.identifier)
        assertEquals("visited_page" to "liste_courses", Batch.User.events.last())
    }
}
