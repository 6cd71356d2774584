package app.preferences

import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.tabbar.SimpleTabModel
import app.factory.analyticsTracker
import app.factory.strings
import app.network.startStubApi
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** My preferences, opened from the account tab of the app started with a saved session. */
@RunWith(RobolectricTestRunner::class)
class MyPreferencesScreenTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** Taps the shown row whose text is [text], as the user does. */
    private fun tap(text: String) {
        repeat(50) { if (shownView(activity!!.get().window.decorView, text) == null) { Thread.sleep(50); idle() } }
        var row = shownView(activity!!.get().window.decorView, text)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idle()
    }

    @Test
    fun theNewsletterIsTurnedOffAndTheNotificationsRowOpensTheirSystemSettings() {
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        saveSession()
        activity = launchApp()
        ((SKRootStack.screens.last() as MainScreen).accountSection.content.view as SimpleTabModel).onTap()
        idle()
        tap(strings.accountPreferencesLink)
        tap(analyticsTracker.getNotificationsTitle())
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity!!.get()).nextStartedActivity.action)
        // the newsletter's switch, checked from my profile, turned off
        fun switch(view: View): CompoundButton? = view as? CompoundButton
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { switch(group.getChildAt(it)) } }
        val newsletter = switch(shownView(activity!!.get().window.decorView, analyticsTracker.getToggleTitle())!!.parent as View)!!
        repeat(50) { if (!newsletter.isChecked) { Thread.sleep(50); idle() } }
        newsletter.performClick()
        repeat(50) { if (marie["newsletter_opt_in"] != false) { Thread.sleep(50); idle() } }
        assertEquals(false, marie["newsletter_opt_in"])
    }
}
