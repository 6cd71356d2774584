package app.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.factory.analyticsTracker
import app.factory.strings
import app.network.startStubApi
import app.tabbar.SimpleTabModel
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** Pages opened from the account tab, from the app's start with a saved session, as they are laid out on the screen. */
@RunWith(RobolectricTestRunner::class)
class AccountTabScreensTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle(times: Int = 10) = repeat(times) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    private fun root() = activity!!.get().window.decorView

    /** Taps the shown view whose text is [text] (or the row holding it), as the user does. */
    private fun tap(text: String) {
        var view = shownView(root(), text) ?: error("no view $text")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /** The app started with a saved session, on the account tab. */
    private fun openAccountTab() {
        saveSession()
        activity = launchApp()
        ((SKRootStack.screens.last() as MainScreen).accountSection.content.view as SimpleTabModel).onTap()
        idle()
    }

    /** The shown views under [view] that [matches] picks, in drawing order (the top screen's last). */
    private fun shown(view: View = root(), matches: (View) -> Boolean): List<View> = when {
        !view.isShown -> emptyList()
        matches(view) -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it), matches) }
        else -> emptyList()
    }

    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    @Test
    fun myTransactionsShowTheirActionBarAboveTheirList() {
        openAccountTab()
        tap(strings.accountTdcLink)
        val bar = shown { it.id == R.id.actionBar }.last()
        val list = shown { it.id == R.id.list }.last()
        assertTrue("action bar at ${top(bar)}, list at ${top(list)}", top(bar) + bar.height <= top(list))
    }

    @Test
    fun theFaqListsLinksEntryOpensItsTwoPages() {
        openAccountTab()
        tap(strings.accountFaqLink)
        tap(analyticsTracker.linksLabel)
        // a tab for each link, the first link's page shown
        assertNotNull(shownView(root(), analyticsTracker.firstTitle()))
        assertNotNull(shownView(root(), analyticsTracker.secondTitle()))
        val page = shown { it is WebView }.single() as WebView
        assertEquals(analyticsTracker.firstUrl(), shadowOf(page).lastLoadedUrl)
    }
}
