package app.dashboard

import android.view.View
import app.cache.CacheDefaults
import app.dashboard.product.DashboardDataSource
import app.network.connect
import app.network.startStubApi
import app.tabbar.SimpleTabModel
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import fr.valtavik.fidelite.android.swipedTo
import fr.valtavik.fidelite.android.touch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubserver.m
import tech.skot.core.components.SKRootStack
import java.time.YearMonth
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit

/** The spending dashboard's three months (ongoing, previous, the one before), as its screen loads them. */
@RunWith(RobolectricTestRunner::class)
class DashboardMonthsTest {
    private val server = startStubApi()
    private val state = runBlocking { server.connect() }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle(n: Int = 10) = repeat(n) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    @Test
    fun eachMonthShowsOnlyItsOwnReceipts() = runBlocking<Unit> {
        // The account's one receipt (42.30 paid) is moved to the previous month.
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        val receipt = (marie["transactions"] as List<*>).single().m()
        receipt["date"] = YearMonth.now().minusMonths(1).atDay(10).atTime(12, 0).toInstant(ZoneOffset.UTC).toString()

        val months = DashboardDataSource(coroutineContext, state)
        fun paid(board: fr.valtavik.fidelite.model.models.dashboard.DashBoard?) = board!!.savingsPaymentsByWeek.sumOf { it.payment }
        assertEquals(0.0, paid(months.getCurrentMonth()), 0.001)
        assertEquals(42.3, paid(months.getPreviousMonth()), 0.001)
        assertEquals(0.0, paid(months.getPreviousPreviousMonth()), 0.001)
    }

    /** The account tab's dashboard, opened from the app's start once the account's one receipt (42.30 paid, 3.50 saved) is moved to the ongoing month's first day: the window, its articles shown. */
    private fun dashboard(): View {
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        (marie["transactions"] as List<*>).single().m()["date"] = YearMonth.now().atDay(1).atTime(12, 0).toInstant(ZoneOffset.UTC).toString()
        SKRootStack.replaceStack(emptyList())
        saveSession()
        activity = launchApp()
        val tabs = SKRootStack.screens.last() as MainScreen
        (tabs.accountSection.content.view as SimpleTabModel).onTap()
        idle()
        val window = activity!!.get().window.decorView
        var row = shownView(window, app.factory.strings.accountDashboardLink)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        repeat(50) { if (shownView(window, "Pâtes 500 g") == null) { Thread.sleep(50); idle(1) } }
        return window
    }

    @Test
    fun theAccountTabsDashboardShowsAMonthsBarsTotalsAndDetails() {
        val window = dashboard()
        // the payments total, the savings details' total (3.00 vouchers, 2.50 reductions, 1.00 points) and the articles
        for (text in listOf("42,30 €", "6,50 €", "Café moulu 250 g", "Pâtes 500 g")) assertNotNull(text, shownView(window, text))
        // the first week's payment bar: 42.30 under the chart's top of 50
        val bar = window.findViewById<android.view.ViewGroup>(R.id.bars).getChildAt(0).findViewById<View>(R.id.firstBar).findViewById<View>(R.id.bar)
        assertEquals(0.846, bar.height.toDouble() / (bar.parent as View).height, 0.01)
    }

    /** The dashboard's most-purchased products: the one bought most ranks first, and its row, touched, opens the product's page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theMostBoughtProductRanksFirstAndItsRowOpensItsPage() {
        val window = dashboard()
        // the product's row: the card that holds its name
        val row = { shownView(window, "Pâtes 500 g")?.let { name -> generateSequence(name) { it.parent as? View }.first { it.findViewById<View>(R.id.cardView) != null }.findViewById<View>(R.id.cardView) } }
        // the pasta, bought 3 times, comes after the coffee, bought twice, on the receipt: ranked first all the same
        val shown = swipedTo(row)
        assertEquals("1", shown.findViewById<android.widget.TextView>(R.id.tvProductRange).text.toString())
        touch(shown)
        idle()
        assertTrue(((SKRootStack.screens.last() as MainScreen).accountSection.screen as app.tabbar.TabStackScreen).stack.screens.last() is app.dashboard.product.DashboardProductScreen)
    }
}
