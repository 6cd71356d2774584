package app.dashboard

import app.dashboard.product.DashboardDataSource
import app.network.connect
import app.network.startStubApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.m
import java.time.YearMonth
import java.time.ZoneOffset

/** The spending dashboard's three months (ongoing, previous, the one before), as its screen loads them. */
@RunWith(RobolectricTestRunner::class)
class DashboardMonthsTest {
    private val server = startStubApi()
    private val state = runBlocking { server.connect() }

    @After
    fun stop() = server.stop()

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
}
