package faq

import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.dashboard.WebScreen
import app.factory.analyticsTracker
import app.factory.fidelityStore
import app.factory.strings
import app.network.startStubApi
import app.tabbar.TabStackScreen
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import tech.skot.core.components.SKStack
import java.util.concurrent.TimeUnit

/** The FAQ and customer service, from the app's start with a saved session. */
@RunWith(RobolectricTestRunner::class)
class FaqTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }

    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle() = repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** The tabs, started with a saved session. */
    private fun startLoggedIn(): MainScreen {
        saveSession()
        activity = launchApp()
        idle()
        return SKRootStack.screens.last() as MainScreen
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the shown row whose text is [text]: its text or the first parent that takes taps. */
    private fun tap(text: String) {
        var view = activity!!.get().window.decorView.withText(text)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Opens the FAQ list from the account tab: the account tab's stack. */
    private fun openFaqList(): SKStack {
        val tabs = startLoggedIn()
        tabs.accountSection.content.onTabClick?.invoke()
        idle()
        tap(strings.accountFaqLink)
        return (tabs.accountSection.screen as TabStackScreen).stack
    }

    /** Opens the FAQ list from the account tab and taps its entry [index]: the account tab's stack. */
    private fun openFaqEntry(index: Int): SKStack {
        val stack = openFaqList()
        ((stack.screens.last() as FaqListScreen).extraJob.items[index] as FaqTappableItem).contract.let { (it as ListItemRow).onTap() }
        idle()
        return stack
    }

    @Test
    fun theAccountTabsFaqRowOpensTheFaqListWhoseEntryOpensItsPage() {
        assertTrue(openFaqEntry(2).screens.last() is WebScreen)
    }

    @Test
    fun theFaqListsLoyaltyCardEntryOpensItsThreeTabs() {
        val faqTabs = openFaqEntry(1).screens.last() as HomeScreenRoot
        assertEquals(listOf(strings.faqFirstTabTitle(), strings.faqSecondTabTitle(), strings.faqThirdTabTitle()),
            faqTabs.listPresenter.screens.map { (it as WebScreen).web.view.openUrl })
        val pager = activity!!.get().window.decorView.let { root -> (root as ViewGroup).findPager() }!!
        assertEquals(3, pager.adapter!!.itemCount)
        // each page without a title bar (the form's title left at its default), each tab labelled with its text
        assertTrue(faqTabs.listPresenter.screens.all { ((it as WebScreen).popup.header as app.ui2.ActionBarViewProxy).hidden == true })
        val tabs = (pager.parent as View).all().filterIsInstance<com.google.android.material.tabs.TabLayout>().single()
        assertEquals(listOf(fidelityStore.spanStyle(), fidelityStore.text, fidelityStore.text), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } }.orEmpty())

    @Test
    fun theFaqListsCustomerServiceRowOpensTheClaimsOfferList() {
        openFaqList()
        tap(strings.ctaContactClientService)
        val offers = SKRootStack.screens.last() as PromoScreenState
        val end = System.currentTimeMillis() + 30_000
        while ((offers.offersList as tech.skot.core.components.SKList).items.isEmpty() && System.currentTimeMillis() < end) { Thread.sleep(50); idle() }
        assertTrue((offers.offersList as tech.skot.core.components.SKList).items.isNotEmpty())
    }

    private fun View.findPager(): androidx.viewpager2.widget.ViewPager2? = this as? androidx.viewpager2.widget.ViewPager2
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findPager() } }

    @Test
    fun theContactLinkOpensTheContactFormWithTheUsersDetails() {
        startLoggedIn()
        activity!!.get().featureInitializer!!.onNewLink(Uri.parse("https://app.example.com/x/Deep%20link%20error%20action"))
        // the form's extras (the user, the card, the wallet's consumer) come from the stub API, on other threads
        // (the form's screen closes itself once the web screen is on the stack)
        val end = System.currentTimeMillis() + 60_000
        while ((SKRootStack.screens.last() !is WebScreen || SKRootStack.screens.size != 2) && System.currentTimeMillis() < end) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val form = SKRootStack.screens.last() as WebScreen
        val url = form.web.view.openUrl!!
        assertTrue(url.startsWith(analyticsTracker.contactFormUrl + "?contactcasinomax_email=marie.durand%40example.com"))
        assertEquals(2, SKRootStack.screens.size)
    }

    @Test
    fun backClosesTheTabsTopPageAndLeavesTheAppOnlyFromTheTabsFirstPage() {
        val stack = openFaqEntry(2)
        val back = { activity!!.get().onBackPressedDispatcher.onBackPressed(); idle() }
        back()
        assertTrue(stack.screens.last() is FaqListScreen && (stack.screens.last().view as tech.skot.core.components.SKComponentViewProxy<*>).shownView != null)
        back()
        assertTrue(stack.screens.size == 1 && !activity!!.get().isFinishing)
        back()
        assertTrue(activity!!.get().isFinishing)
    }
}
