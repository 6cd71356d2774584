package video

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.cache.CacheDefaults
import app.network.startStubApi
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The Scan Express onboarding's how-it-works video, from the app's start with a saved session. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun waitFor(done: () -> Boolean) = repeat(100) { if (!done()) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }

    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    @Test
    fun thePlayButtonPlaysTheVideoOnceThePlayerIsReady() {
        saveSession()
        activity = launchApp()
        val root = activity!!.get().window.decorView
        waitFor { shownView(root, app.factory.strings.servicesTitle) != null }
        var services = shownView(root, app.factory.strings.servicesTitle)!!
        while (!services.hasOnClickListeners()) services = services.parent as View
        services.performClick()
        waitFor { activity!!.get().findViewById<View>(R.id.ivPlay)?.isShown == true }
        activity!!.get().findViewById<View>(R.id.ivPlay).performClick()
        waitFor { SKRootStack.screens.last() is VideoScreen && activity!!.get().findViewById<View>(R.id.youtubePlayerView) != null }
        // the device's network comes up: the player loads its page
        shadowOf(activity!!.get().getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        ShadowLooper.idleMainLooper()
        val player = activity!!.get().findViewById<View>(R.id.youtubePlayerView).webView()!!
        // the player's page, once loaded, tells the app through its bridge that it is ready
        (shadowOf(player).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).sendReady()
        // the player's calls, one main-thread task at a time (among the tasks of an SDK that an earlier test started)
        val expected = listOf("javascript:loadVideo('${VideoScreenContract.VideoContext(0f) {}.videoId}',0.0)", "javascript:playVideo()")
        val calls = mutableSetOf<String>()
        repeat(2000) { if (!calls.containsAll(expected)) { shadowOf(Looper.getMainLooper()).runOneTask(); shadowOf(player).lastLoadedUrl?.let { calls += it } } }
        assertTrue(calls.toString(), calls.containsAll(expected))
        assertEquals(View.GONE, activity!!.get().findViewById<View>(R.id.loader).visibility)
    }
}
