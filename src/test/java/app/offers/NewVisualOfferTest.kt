package app.offers

import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.network.startStubApi
import app.offers4.NewOffersScreen
import app.offers4.PromosViewModel
import app.tabbar.TabStackScreen
import app.ui2.ProductCardSection
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubserver.l
import stubserver.m
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The new offers stack's visual offer (type L), from the app's start with a saved session. */
@RunWith(RobolectricTestRunner::class)
class NewVisualOfferTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle(n: Int = 10) = repeat(n) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    @Test
    fun aNewVisualOffersButtonOpensItsZoom() {
        // the wheel's offer as a new visual one, with its zoom's texts
        server.data["offers"].l().map { it.m() }.first { it["id"] == "OF-10" }["custom"] = mutableMapOf<String, Any?>(
            "flags" to mutableListOf<Any?>("is_new"), "subtype" to "L", "desc1" to "Tentez votre chance", "desc2" to "Un lot à chaque tour",
            "conditions_url" to "https://example.org/conditions", "visual" to mutableMapOf<String, Any?>("default_background" to ""),
        )
        saveSession()
        activity = launchApp()
        val tabs = SKRootStack.screens.last() as MainScreen
        val tab = (tabs.homeSection.screen as TabStackScreen).stack.currentScreen() as PromosViewModel
        repeat(250) { if (tab.offersList.items.isEmpty()) idle(1) }
        tab.offersCounter.session.view.onTap!!()
        idle(30)
        val newOffers = SKRootStack.screens.last() as NewOffersScreen
        val stack = newOffers.stackComponent() as components.ItemList
        val visual = stack.items.first { (it as ProductCardSection).subtitle == "OF-10" } as ProductCardSection
        val card = visual.bodyNode.items.single() as OfferPairHolder
        assertTrue(card.view is OfferTypeLNewOfferItem)
        card.secondPresenter.view.onTap!!()
        idle()
        assertTrue(SKRootStack.screens.last() is OfferZoomPresenter)
    }
}
