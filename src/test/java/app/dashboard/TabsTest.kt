package app.dashboard

import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import fr.valtavik.fidelite.android.swipedTo
import fr.valtavik.fidelite.android.touch
import fr.valtavik.fidelite.android.waitUntil
import android.content.Intent
import android.view.View
import app.cache.CacheDefaults
import app.factory.strings
import app.network.startStubApi
import app.tabbar.SimpleTabModel
import app.tabbar.TabBar
import app.tabbar.TabStackScreen
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The main tabs and the account tab's menu, from the app's start with a saved session, tapped as the user taps them. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null
    private lateinit var tabs: MainScreen

    @Before
    fun start() {
        saveSession()
        activity = launchApp()
        tabs = SKRootStack.screens.last() as MainScreen
    }

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle(times: Int = 10) = repeat(times) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    private fun tap(tab: TabBar.TabItem) {
        (tab.content.view as SimpleTabModel).onTap()
        idle()
    }

    /** The shown view whose text is [text], or null. */
    private fun shown(text: String) = shownView(activity!!.get().window.decorView, text)

    /** Taps the shown row whose label is [label], as the user does. */
    private fun tap(label: String) {
        var row = shown(label) ?: error("no row $label")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idle()
    }

    private fun accountPage() = (tabs.accountSection.screen as TabStackScreen).stack.screens.last()

    @Test
    fun eachTabsTapSelectsIt() {
        for (tab in listOf(tabs.accountSection, tabs.cardsSection, tabs.homeSection)) {
            tap(tab)
            assertSame(tab, tabs.sections.selectedTab)
        }
    }

    @Test
    fun theAccountTabShowsItsMenuWithTheUsersName() {
        tap(tabs.accountSection)
        // the user's name comes with the profile, from the stub API
        repeat(50) { if (shown("Marie Durand") == null) { Thread.sleep(100); idle(1) } }
        assertNotNull(shown("Marie Durand"))
        assertNotNull(shown(strings.accountParrainagesLink))
    }

    @Test
    fun theDashboardRowOpensTheDashboardWhichStepsToThePreviousMonth() {
        tap(tabs.accountSection)
        tap(strings.accountDashboardLink)
        val dashboard = accountPage() as app.dashboard.product.DashboardScreen
        // each month under its own name, whichever day of the week it starts on
        fun name(month: java.time.YearMonth) = month.format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.FRANCE)).replaceFirstChar { it.titlecase() }
        repeat(50) { if (shown(name(java.time.YearMonth.now())) == null) { Thread.sleep(50); idle(1) } }
        assertNotNull(shown(name(java.time.YearMonth.now())))
        activity!!.get().findViewById<View>(fr.valtavik.fidelite.R.id.previousMonthButton).performClick()
        repeat(50) { if (dashboard.selectedMonth != 2) { Thread.sleep(50); idle(1) } }
        assertEquals(2, dashboard.selectedMonth)
        assertNotNull(shown(name(java.time.YearMonth.now().minusMonths(1))))
    }

    @Test
    fun theAccountMenusPaperlessRowTurnsPaperlessReceiptsOnAndTheTabSaysSo() {
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        tap(tabs.accountSection)
        tap(strings.accountDematLink)
        val consent = SKRootStack.screens.last() as oblavio.OblaVioScreen
        repeat(100) { if (consent.dematField.clicks.onTap == null) { Thread.sleep(50); idle(1) } }
        consent.dematField.clicks.onTap!!()
        repeat(100) { if (marie["receipt_opt_in"] != true) { Thread.sleep(50); idle(1) } }
        repeat(100) { if (SKRootStack.screens.last() === consent) { Thread.sleep(50); idle(1) } }
        assertEquals(true, marie["receipt_opt_in"])
        assertTrue(SKRootStack.screens.last() is MainScreen)
        idle()
        assertNotNull(shown(strings.dematNotifTextEnabled))
    }

    @Test
    fun theAccountMenuOpensMySponsorships() {
        tap(tabs.accountSection)
        tap(strings.accountParrainagesLink)
        assertTrue(accountPage() is app.sponsorship.SponsorshipListViewModel)
    }

    @Test
    fun theHomeTabsLiveShoppingOpensItsPageInTheApp() {
        activity!!.get().window.decorView.findViewById<View>(fr.valtavik.fidelite.R.id.live_shopping).performClick()
        idle()
        assertTrue((tabs.homeSection.screen as TabStackScreen).stack.screens.last() is WebScreen)
        val page = activity!!.get().window.decorView.findViewById<android.webkit.WebView>(fr.valtavik.fidelite.R.id.webView)
        assertEquals(strings.liveShoppingUrl, org.robolectric.Shadows.shadowOf(page).lastLoadedUrl)
    }

    /** The sponsorships screen's tab [page], opened from the account menu, once its header is there. */
    private fun sponsorshipHeader(page: Int): app.sponsorship.InvitationScreenModel {
        tap(tabs.accountSection)
        tap(strings.accountParrainagesLink)
        val pager = (accountPage() as app.sponsorship.SponsorshipListViewModel).pager
        pager.selectedPageIndex = page
        val rows = { (pager.screens[page] as? app.sponsorship.MentoringViewModel)?.dispatcher?.items
            ?: (pager.screens[page] as app.sponsorship.SubscriptionScreenModel).headerSection.items }
        repeat(50) { if (rows().isEmpty()) { Thread.sleep(50); idle(1) } }
        idle()
        return rows().first() as app.sponsorship.InvitationScreenModel
    }

    @Test
    fun mySponsorshipCodeIsSharedFromMySponsorships() {
        // no friend has bought yet: the code is shared while invitations are left (the share button's state and tap, as
        // its view binds them: the pager, 0 wide here, lays out no page)
        val share = sponsorshipHeader(0).introSection.view
        assertTrue(share.enabled != false)
        share.onTap!!()
        idle()
        val sent = org.robolectric.Shadows.shadowOf(activity!!.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("MARIE42"))
    }

    @Test
    fun aPendingFriendsRowInMySponsorshipsShowsTheMessageForThem() {
        // Paul signed up with my code and hasn't bought yet
        server.userById("U-1002")!!.let { it["mentor"] = "U-1001"; it["mentor_date"] = "2024-03-01" }
        sponsorshipHeader(0)
        val page = (accountPage() as app.sponsorship.SponsorshipListViewModel).pager.screens[0] as app.sponsorship.MentoringViewModel
        page.dispatcher.items.filterIsInstance<app.sponsorship.MentoringItemPresenter>().single().content.view.onTap!!()
        val message = strings.mentoringInfoMessage.format("Paul", "Marie")
        // among the shown dialogs (the first open's pop-in can come over it)
        fun shown() = org.robolectric.shadows.ShadowDialog.getShownDialogs().firstNotNullOfOrNull { shownView(it.window!!.decorView, message) }
        waitUntil { shown() != null }
        assertNotNull(shown())
    }

    @Test
    fun theSubscriptionSponsorshipsTabOpensItsDetails() {
        sponsorshipHeader(1)
        val page = (accountPage() as app.sponsorship.SponsorshipListViewModel).pager.screens[1] as app.sponsorship.SubscriptionScreenModel
        // the pager lays out the tab's view only when shown on a device: the details button's own tap handler
        val button = (page.headerSection.items.first() as app.sponsorship.InvitationScreenModel).invitationForm.button
        @Suppress("UNCHECKED_CAST")
        (button.javaClass.getDeclaredField("onTap").apply { isAccessible = true }.get(button) as () -> Unit)()
        idle()
        assertTrue(SKRootStack.screens.any { it is request.RequestScreen })
    }

    /** The home tab's footer: its sponsorship card, scrolled to and touched, opens my sponsorships. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theHomeFootersSponsorshipCardOpensMySponsorships() {
        // the sections above the footer fill as the stub answers, each pushing the card down: it is swiped to once the
        // tab's content has kept its height for two seconds
        fun height() = activity!!.get().window.decorView.findViewById<android.view.ViewGroup>(fr.valtavik.fidelite.R.id.nestedScrollView)?.getChildAt(0)?.height
        var height = height()
        var since = System.nanoTime()
        waitUntil { height().let { if (it != height) { height = it; since = System.nanoTime() } }; System.nanoTime() - since > 2_000_000_000 }
        val card = swipedTo { activity!!.get().window.decorView.findViewById(fr.valtavik.fidelite.R.id.card_sponsorship) }
        assertTrue(shownView(card, strings.accountParrainagesLink) != null)
        touch(card)
        idle()
        assertTrue(SKRootStack.screens.last() is app.sponsorship.SponsorshipListViewModel)
    }
}
