package app.offers

import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.dashboard.WebScreen
import app.network.startStubApi
import app.offers4.NewOffersScreen
import app.offers4.PromosViewModel
import app.tabbar.TabStackScreen
import app.ui2.ProductCardSection
import app.ui2.ScopedTicker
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
import stubserver.l
import stubserver.m
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The new offers stack's cards (the visual, quiz and link offers), from the app's start with a saved session. */
@RunWith(RobolectricTestRunner::class)
class NewOffersStackTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle(n: Int = 10) = repeat(n) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** The server's offer [id], made a new one with the [custom] fields given. */
    private fun newOffer(id: String, vararg custom: Pair<String, Any?>) =
        server.data["offers"].l().map { it.m() }.first { it["id"] == id }.also {
            it["custom"] = mutableMapOf<String, Any?>("flags" to mutableListOf<Any?>("is_new"), *custom)
        }

    /** The new offers stack, opened from the offers tab's new offers banner. */
    private fun newOffers(): components.ItemList {
        saveSession()
        activity = launchApp()
        val tabs = SKRootStack.screens.last() as MainScreen
        val tab = (tabs.homeSection.screen as TabStackScreen).stack.currentScreen() as PromosViewModel
        repeat(250) { if (tab.offersList.items.isEmpty()) idle(1) }
        tab.offersCounter.session.view.onTap!!()
        idle(30)
        return (SKRootStack.screens.last() as NewOffersScreen).stackComponent() as components.ItemList
    }

    private fun ids(stack: components.ItemList) = stack.items.map { (it as ProductCardSection).subtitle }

    private fun card(stack: components.ItemList, id: String) =
        (stack.items.first { (it as ProductCardSection).subtitle == id } as ProductCardSection).bodyNode.items.single()

    /** The popin that the quiz card's dialog shows. */
    private fun popin(quiz: QuizNode) = (quiz.labelSection.shownScreen as ScopedTicker<*>).createHeaderNode().items.single()

    @Test
    fun aNewVisualOffersButtonOpensItsZoom() {
        // the wheel's offer as a new visual one, with its zoom's texts
        newOffer("OF-10", "subtype" to "L", "desc1" to "Tentez votre chance", "desc2" to "Un lot à chaque tour",
            "conditions_url" to "https://example.org/conditions", "visual" to mutableMapOf<String, Any?>("default_background" to ""))
        val card = card(newOffers(), "OF-10") as OfferPairHolder
        assertTrue(card.view is OfferTypeLNewOfferItem)
        card.secondPresenter.view.onTap!!()
        idle()
        assertTrue(SKRootStack.screens.last() is OfferZoomPresenter)
    }

    @Test
    fun aNewQuizOffersRightAnswerAddsItsMysteryOffer() {
        newOffer("OF-6", "subtype" to "J", "title_3" to "Dans quelle ville est né le premier magasin ?")
        val stack = newOffers()
        val quiz = card(stack, "OF-6") as QuizNode
        quiz.quizState.setValue("Lyon")
        quiz.rightPane.view.onTap!!()
        idle()
        assertTrue(popin(quiz) is OfferInfoDialog)
        quiz.quizState.setValue("Saint-Étienne")
        quiz.rightPane.view.onTap!!()
        idle()
        (popin(quiz) as OfferConfirmDialog).dialogState.view.onTap!!()
        repeat(250) { if ("OF-7" !in ids(stack)) idle(1) }
        assertTrue("OF-7" in ids(stack))
    }

    @Test
    fun aNewLinkOffersButtonOpensItsLinkOrForTypeETheOffer() {
        newOffer("OF-12", "link" to "https://partenaire.example/box-repas", "webview" to true).apply {
            remove("hidden")
            this["offer_type"] = "F"
        }
        newOffer("OF-2")["offer_type"] = "E"
        val stack = newOffers()
        val screen = SKRootStack.screens.last() as NewOffersScreen
        (card(stack, "OF-2") as OfferContentHolder).getPrimaryButton().view.onTap!!()
        idle()
        // the offer's zoom in the screen's dialog
        assertTrue((screen.dialogComponent() as tech.skot.core.components.presented.SKDialog).shownScreen?.getItem() is OfferImageItem)
        val card = card(stack, "OF-12") as OfferContentHolder
        assertTrue(card.view is OpenBrowserOfferView)
        card.getPrimaryButton().view.onTap!!()
        idle()
        val web = SKRootStack.screens.last()
        assertTrue(web is WebScreen)
        assertEquals("https://partenaire.example/box-repas", (web as WebScreen).web.view.openUrl)
    }
}
