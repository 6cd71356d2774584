package app.sponsorship

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.factory.strings
import app.network.startStubApi
import app.tabbar.SimpleTabModel
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The subscription sponsorship tab's infos, as its store combines them from the stub API, and my sponsorships' FAQ. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionSponsorshipTest {
    private val server = startStubApi()
    private val root = runBlocking { restoreState() }.also { rootState = it; SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    @Test
    fun theTabSharesAndCopiesTheUsersOwnCode() = runBlocking<Unit> {
        root.accountBM.connect("marie.durand@example.com", "Fidelite2024!")
        val infos = SponsorshipInfosStore(coroutineContext, root.connected!!).subscriptionInfos.get(null)
        assertEquals("MARIE42", infos.mentoringSubscriptionInfos.date)
        assertEquals(5, infos.mentoringSubscriptionInfos.count)
    }

    @Test
    fun theHelpIconOpensTheShownTabsFaq() {
        saveSession()
        activity = launchApp()
        ((SKRootStack.screens.last() as MainScreen).accountSection.content.view as SimpleTabModel).onTap()
        idle()
        val window = activity!!.get().window.decorView
        var row = shownView(window, strings.accountParrainagesLink)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idle()
        for ((tab, lastEntry) in listOf(0 to "4. ${strings.mesParrainagesFaq4}", 1 to "5. ${strings.subParrainagesFaq5}")) {
            window.findViewById<ViewPager2>(R.id.pager).currentItem = tab
            window.findViewById<View>(R.id.rightButton).performClick()
            idle()
            assertNotNull(shownView(window, lastEntry))
            window.findViewById<View>(R.id.leftButton).performClick()
            idle()
        }
    }
}
