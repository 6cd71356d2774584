package app.tracking2

import android.app.Application
import app.tracking.EventType
import app.tracking.PageName
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.loginsignup.LoginSignUpPresenter
import app.loginsignup.LoginSignUpScreen
import app.tabbar.SimpleTabModel
import fr.valtavik.fidelite.android.launchApp
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit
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

    /** From the app's start: my log-in on the form reaches Adjust, the account tab's visit Firebase. */
    @Test
    fun theLogInAndTheAccountTabsVisitAreRecorded() {
        val server = app.network.startStubApi().also { SKRootStack.replaceStack(emptyList()) }
        val activity = launchApp()
        fun until(done: () -> Boolean) = repeat(80) { if (!done()) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        try {
            (SKRootStack.screens.last() as LoginSignUpScreen).loginButton.view.onTap!!()
            until { SKRootStack.screens.last() is LoginSignUpPresenter }
            val form = SKRootStack.screens.last() as LoginSignUpPresenter
            form.loginField.input.text = "marie.durand@example.com"
            form.passwordField.input.text = "Fidelite2024!"
            form.connectButton.view.onTap!!()
            until { SKRootStack.screens.last() is MainScreen }
            ((SKRootStack.screens.last() as MainScreen).accountSection.content.view as SimpleTabModel).onTap()
            fun logs() = ShadowLog.getLogs().map { it.msg }
            until { "screenView: name=account_manager, category=account" in logs() }
            assertTrue("adjustLogEvent: name=63gtyj" in logs())
            assertTrue("screenView: name=account_manager, category=account" in logs())
        } finally {
            runBlocking { activity.pause().stop().destroy(); CacheDefaults.database().clear(); server.stop() }
        }
    }
}
