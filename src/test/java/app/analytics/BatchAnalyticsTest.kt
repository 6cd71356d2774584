package app.analytics

import app.cache.CacheDefaults
import app.core.AppScope
import app.dashboard.MainScreen
import app.network.startStubApi
import app.tabbar.SimpleTabModel
import co.datadome.sdk.DataDomeInterceptor
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit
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

    /** From the app's start with a saved session: the user's data and a tab's visit reach the push SDK, the API's requests pass the bot protection. */
    @Test
    fun theAppsUserAndScreensReachThePushSdk() {
        val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
        var activity: ActivityController<RootActivity>? = null
        try {
            DataDomeInterceptor.passed.clear()
            saveSession()
            activity = launchApp()
            fun until(done: () -> Boolean) = repeat(80) { if (!done()) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
            until { Batch.User.identifier == "U-1001" }
            assertEquals("U-1001", Batch.User.identifier)
            assertEquals("Marie", Batch.User.attributes["user_firstname"])
            assertEquals("42000", Batch.User.attributes["postal_code"])
            val tabs = SKRootStack.screens.last() as MainScreen
            val sent = Batch.User.events.size
            (tabs.promosSection.content.view as SimpleTabModel).onTap()
            until { ("visited_page" to "liste_courses") in Batch.User.events.drop(sent) }
            assertTrue(("visited_page" to "liste_courses") in Batch.User.events.drop(sent))
            assertTrue(DataDomeInterceptor.passed.toString(), DataDomeInterceptor.passed.toList().any { it.endsWith("/me") })
            // the log sender got what the push SDK was sent; the ad id was asked of Adjust at the start (none without Play services)
            fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
            until { logged("LogSenderImpl").any { it.endsWith("setAttributes: user_firstname: Marie") } && "aaid=null" in logged("LoginSignUpBMImpl") }
            assertTrue(logged("LogSenderImpl").any { it.endsWith("setAttributes: user_firstname: Marie") })
            assertTrue(logged("LoginSignUpBMImpl").contains("aaid=null"))
        } finally {
            runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }
        }
    }
}
