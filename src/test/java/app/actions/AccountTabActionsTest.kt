package app.actions

import android.view.View
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.factory.strings
import app.network.startStubApi
import app.tabbar.SimpleTabModel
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

/** The platform actions of the account tab, in the app started with a saved session. */
@RunWith(RobolectricTestRunner::class)
class AccountTabActionsTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    @Test
    fun theRateRowOpensTheAppsStoreListing() {
        saveSession()
        activity = launchApp()
        ((SKRootStack.screens.last() as MainScreen).accountSection.content.view as SimpleTabModel).onTap()
        repeat(50) { if (shownView(activity!!.get().window.decorView, strings.accountAppreviewLink) == null) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        var row = shownView(activity!!.get().window.decorView, strings.accountAppreviewLink)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=fr.valtavik.fidelite", shadowOf(activity!!.get()).nextStartedActivity.dataString)
    }
}
