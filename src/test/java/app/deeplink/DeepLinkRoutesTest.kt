package app.deeplink

import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.mycards.PaymentBarcodeController
import app.onboarding.PopinNewsLetter
import app.network.startStubApi
import app.tabbar.TabStackScreen
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The main screen's routes that the deep links run, from the app's start with a saved session. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutesTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    @Test
    fun theSecondStepRouteShowsTheCardsTabsSecondPage() {
        saveSession()
        activity = launchApp()
        val main = SKRootStack.screens.last() as MainScreen
        ResetSecondStepFlag(main)
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val cards = (main.cardsSection.screen as TabStackScreen).stack.currentScreen() as PaymentBarcodeController
        assertEquals(main.cardsSection, main.sections.selectedTab)
        assertEquals(1, cards.itemList.selectedPageIndex)
    }

    @Test
    fun theNewsletterRouteShowsTheNewsletterPopinOverTheHomeTab() {
        saveSession()
        activity = launchApp()
        val main = SKRootStack.screens.last() as MainScreen
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        MainScreenRouteWithSheet(main)
        assertEquals(main.homeSection, main.sections.selectedTab)
        assertTrue(main.popinNavigator.shownScreen is PopinNewsLetter)
    }
}
