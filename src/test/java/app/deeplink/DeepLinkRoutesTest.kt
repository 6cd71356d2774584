package app.deeplink

import android.content.Intent
import android.net.Uri
import android.util.Base64
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.dashboard.WebScreen
import app.mycards.PaymentBarcodeController
import app.onboarding.PopinNewsLetter
import app.network.startStubApi
import app.tabbar.TabBar
import app.tabbar.TabStackScreen
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import fr.valtavik.fidelite.states.rootState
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
        val cards = { (main.cardsSection.screen as TabStackScreen).stack.currentScreen() as PaymentBarcodeController }
        ResetSecondStepFlag(main)
        waitFor { cards().itemList.selectedPageIndex == 1 }
        assertEquals(main.cardsSection, main.sections.selectedTab)
        assertEquals(1, cards().itemList.selectedPageIndex)
    }

    @Test
    fun theFirstStepRouteOpensThePaymentSetUpFromTheCardPage() {
        saveSession()
        activity = launchApp()
        val main = SKRootStack.screens.last() as MainScreen
        val cards = { (main.cardsSection.screen as TabStackScreen).stack.currentScreen() as PaymentBarcodeController }
        val pages = { (cards().itemList.pages.firstOrNull()?.screen as? app.mycards.MyCardInfoViewModel)?.pager?.pages.orEmpty() }
        waitFor { pages().size >= 2 }
        ResetFirstStepAndInvoke(main)
        waitFor { SKRootStack.screens.last() is app.payment.PaymentOnboardingScreen }
        assertEquals(main.cardsSection, main.sections.selectedTab)
        assertTrue(SKRootStack.screens.last() is app.payment.PaymentOnboardingScreen)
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

    @Test
    fun aLinkThatStartsTheAppOpensItsPage() {
        saveSession()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/x/" + Uri.encode("Orders card action")))
        activity = org.robolectric.Robolectric.buildActivity(RootActivity::class.java, link).setup()
        waitFor { SKRootStack.screens.lastOrNull() is MainScreen }
        val main = SKRootStack.screens.last() as MainScreen
        waitFor { main.accountSection.top() is transactiondetail.MyTransactionsScreen }
        assertTrue(main.accountSection.top() is transactiondetail.MyTransactionsScreen)
    }

    private fun waitFor(done: () -> Boolean) = fr.valtavik.fidelite.android.waitUntil(done = done)

    /** The started app's main screen, once it has settled. */
    private fun main(): MainScreen {
        activity = launchApp()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        return SKRootStack.screens.last() as MainScreen
    }

    /** [action]'s link (with [params]) handed to the running activity, as its onNewIntent hands it on. */
    private fun open(action: String, params: String = "") {
        activity!!.get().featureInitializer!!.onNewLink(Uri.parse("https://app.example.com/x/" + Uri.encode(action) + params))
        repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    }

    private fun TabBar.TabItem.top() = (screen as TabStackScreen).stack.currentScreen()

    @Test
    fun tabLinksSelectTheirTab() {
        saveSession()
        val main = main()
        for ((link, tab) in listOf("Scan action" to main.cardsSection, "Open main action" to main.homeSection,
            "Account tab action" to main.accountSection, "Promotions action" to main.homeSection, "Open root action" to main.promosSection,
            "Cards tab action" to main.cardsSection, "Open home action" to main.homeSection)) {
            open(link)
            assertEquals(link, tab, main.sections.selectedTab)
        }
    }

    @Test
    fun pageLinksOpenTheirPage() {
        saveSession()
        val main = main()
        val back = { (main.accountSection.screen as TabStackScreen).stack.pop() }
        open("Open offer action")
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity!!.get()).nextStartedActivity.action)
        open("Badge card action")
        assertTrue(main.accountSection.top() is card.api.MyCardScreen)
        back()
        open("Orders card action")
        assertTrue(main.accountSection.top() is transactiondetail.MyTransactionsScreen)
        back()
        open("Open card action")
        assertTrue(main.accountSection.top() is subscription2.SubscriptionScreen3)
        open("Open payment action")
        assertTrue(main.homeSection.top() is WebScreen)
        open("Open store action")
        waitFor { main.homeSection.top() is app.offers4.CatalogsScreen }
        assertTrue(main.homeSection.top() is app.offers4.CatalogsScreen)
        open("Open settings action")
        assertTrue(main.homeSection.top() is app.offers4.BrdScreen)
        open("Account screen action")
        assertTrue(SKRootStack.screens.last() is app.account.AccountScreen)
        // a link that no screen takes closes it, the app back at its root
        activity!!.get().featureInitializer!!.onNewLink(Uri.parse("https://app.example.com/x"))
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals(listOf(main), SKRootStack.screens)
    }

    @Test
    fun offerAndDataLinksActOnTheSession() {
        saveSession()
        val main = main()
        val lists = (rootState.connectedState as ConnectedState).shoppingListBm
        runBlocking { lists.addShoppingProduct(ArticleInfo("product", false, null, "Café", "", "P1", category = "epicerie")) }
        open("Data action", "?data=" + Base64.encodeToString("""{"id":"P1","name":"Café","source":"catalog"}""".toByteArray(), Base64.NO_WRAP))
        waitFor { lists.myShoppingList.current?.value?.isEmpty() == true }
        assertEquals(emptyList<ArticleInfo>(), lists.myShoppingList.current?.value)
        // the product link's target (category 12, keyword bio) unlocks its offer, whose popin opens from the dialog's OK
        open("Open product infos action", "/12/bio")
        waitFor { main.dialogNavigator.isShown }
        main.dialogNavigator.view.state!!.mainButton!!.action!!()
        waitFor { main.popinNavigator.shownScreen != null }
        assertTrue(main.popinNavigator.shownScreen != null)
        main.popinNavigator.dismiss()
        open("Offer lookup action", "/OF-8")
        waitFor { main.popinNavigator.shownScreen != null }
        assertTrue(main.popinNavigator.shownScreen != null)
        open("Show error action")
        assertTrue(shownView(activity!!.get().window.decorView, app.factory.stringTable.defaultError()) != null)
    }

    @Test
    fun theOtherLinksActOnTheirTabsOrStartTheAppAgain() {
        saveSession()
        val main = main()
        // the error link opens the contact form (FaqContactFormScreen opens its web page and goes), which the back key closes
        open("Deep link error action")
        waitFor { SKRootStack.screens.last() is WebScreen }
        assertTrue(SKRootStack.screens.last() is WebScreen)
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        for (link in listOf("Open link action", "Store callback action")) {
            open(link, "/OF-8")
            assertEquals(link, main.homeSection, main.sections.selectedTab)
        }
        // the store callback also confirms the promos tab's coupons tile: the paperless offers open over the tabs
        assertTrue(SKRootStack.screens.last() is app.offers4.BrdScreen)
        SKRootStack.pop()
        // the account tab's subscription card opens my subscription, its loyalty card row my card
        open("Open promo action")
        assertTrue(main.accountSection.top() is subscription2.AccountScreen)
        (main.accountSection.screen as TabStackScreen).stack.pop()
        open("Extra card action")
        assertTrue(main.accountSection.top() is card.api.MyCardScreen)
        // the home link starts the app again from its splash, which goes on to new tabs
        open("Home screen action")
        waitFor { SKRootStack.screens.last().let { it is MainScreen && it !== main } }
        assertTrue(SKRootStack.screens.last().let { it is MainScreen && it !== main })
    }

    @Test
    fun theAccountScreenLinkOpensItsPageOverTheTabsWhichBackAndItsBackIconClose() {
        saveSession()
        val main = main()
        val tabsShown = { SKRootStack.screens == listOf(main) && (main.view as tech.skot.core.components.SKComponentViewProxy<*>).shownView?.view?.isShown == true }
        open("Account screen action")
        waitFor { SKRootStack.screens.last() is subscription2.SubscriptionScreen3 }
        assertEquals(main, SKRootStack.screens.first())
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        waitFor(tabsShown)
        assertTrue(tabsShown())
        open("Account screen action")
        val page = SKRootStack.screens.last() as subscription2.SubscriptionScreen3
        val backIcon = { (page.view as tech.skot.core.components.SKComponentViewProxy<*>).shownView?.view?.findViewById<android.view.View>(fr.valtavik.fidelite.R.id.leftButton) }
        waitFor { backIcon()?.isShown == true }
        backIcon()!!.performClick()
        waitFor(tabsShown)
        assertTrue(tabsShown())
        // a later link that needs the tabs still runs on them
        open("Account tab action")
        assertEquals(main.accountSection, main.sections.selectedTab)
    }
}
