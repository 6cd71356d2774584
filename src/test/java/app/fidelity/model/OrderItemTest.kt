package app.fidelity.model

import fr.valtavik.fidelite.model.models.offers.Custom
import fr.valtavik.fidelite.model.models.offers.Discount
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.transactions.Transaction
import kotlinx.datetime.Instant
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderItemTest {

    private val bought = Instant.parse("2026-12-01T10:00:00Z")
    private val transaction = Transaction(0.0, "Centre", "", "", bought, "EUR", "K1", "A1", 12.0)
    private val offer = Offer(0, "Promo", 0, "", 1, "A", 1, "", "k", "", "O1", Discount(), bought, bought,
        false, Custom(null), true, null, null, "", "")
    private val products = listOf(TransactionProduct("Lait", "1", "1,00 €", false), TransactionProduct("Pain", "2", "2,00 €", false))

    private fun promo(clipDate: String?, selected: List<String>? = null) =
        OrderItem.PromoItem.PromoWithId(null, transaction, products, selected, offer.copy(clipDate = clipDate))

    @Test
    fun clipLaterThanTenDaysAfterThePurchase() {
        assertTrue(promo("2026-12-12T10:00:00Z").expiryCheck())
        assertFalse(promo("2026-12-10T10:00:00Z").expiryCheck())
        assertFalse(promo(null).expiryCheck())
    }

    @Test
    fun allSelectedOnlyWhenEveryProductIs() {
        assertTrue(promo(null, listOf("Pain", "Lait")).allSelected)
        assertFalse(promo(null, listOf("Pain")).allSelected)
        assertFalse(promo(null).allSelected)
    }
}
