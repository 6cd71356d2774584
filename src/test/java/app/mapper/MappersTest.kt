package app.mapper

import app.fidelity.model.OrderItem
import app.fidelity.model.PaymentMode
import app.fidelity.model.Period
import app.fidelity.model.SubscriptionTransaction
import fr.valtavik.fidelite.model.models.transactions.Transaction
import fr.valtavik.fidelite.model.network.models.antigaspi.AntigaspiResponse
import fr.valtavik.fidelite.model.network.models.antigaspi.BasketsItem
import fr.valtavik.fidelite.model.network.models.dashboard.Article
import fr.valtavik.fidelite.model.network.models.dashboard.DashboardResponse
import fr.valtavik.fidelite.model.network.models.dashboard.SavingDetails
import fr.valtavik.fidelite.model.network.models.dashboard.SavingsPaymentsByWeek
import fr.valtavik.fidelite.model.network.models.faq.RequestCustomerServiceBody
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

class MappersTest {

    @Test
    fun dashboardIsTitledByItsFirstWeeksMonth() {
        val week = SavingsPaymentsByWeek(Instant.parse("2026-12-07T12:00:00Z"), Instant.parse("2026-12-13T12:00:00Z"), 2.0, 30.0)
        val dashboard = DashboardResponse(listOf(week), SavingDetails(1.0, 2.0, 0.5),
            listOf(Article(true, "Lait", 2, "301", "", listOf("O1"))) ).toDashBoard()
        assertEquals("Décembre 2026", dashboard.month)
        assertEquals(3.5, dashboard.savingsDetails.totalSavings, 0.0)
        assertEquals(2, dashboard.articles[0].prdqte)
    }

    @Test
    fun antiWasteBasketsStartEmptyAndOrderByTheirCodes() {
        val antigaspi = AntigaspiResponse(stocks = 4, min_price = 3.99, baskets = arrayListOf(
            BasketsItem("B1", "Panier", "SAP1", "EAN1", stock = 4, your_stock = 1, price = 3.99, old_price = 12.0))).toAntigaspi()
        val item = antigaspi.items[0]
        assertEquals(0, item.quantity)
        assertEquals(1, item.myStock)
        val order = item.copy(quantity = 2).toOrderItem()
        assertEquals(listOf("EAN1", "B1", "SAP1"), listOf(order.ean, order.id, order.sap_code))
        assertEquals(2, order.quantity)
    }

    @Test
    fun subscriptionClaimSendsOneAuditPerTransaction() {
        fun t(audit: String) = SubscriptionTransaction(Transaction(0.0, "", "", "", Instant.parse("2026-12-01T10:00:00Z"), "EUR", "", audit, 1.0), 1)
        val body = OrderItem.Subscription("Bonjour", listOf(t("A1"), t("A2")), "S1", PaymentMode.VLL, null, Period.values()[0])
            .toRequestCustomerServiceBody() as RequestCustomerServiceBody.SubscriptionBody
        assertEquals(listOf("A1", "A2"), body.audit)
        assertEquals("cagnotte", body.payment_method)
    }
}
