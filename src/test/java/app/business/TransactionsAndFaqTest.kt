package app.business

import app.fidelity.model.OrderItem
import app.fidelity.model.SendResult
import app.network.connect
import app.network.startStubApi
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.network.KbResponseException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A session's receipts and its customer-service claims, against the stub API. */
@RunWith(RobolectricTestRunner::class)
class TransactionsAndFaqTest {
    private val server = startStubApi()
    private val state = runBlocking { server.connect() }

    @After
    fun stop() = server.stop()

    @Test
    fun readsAReceiptWithItsProductsByCategory() = runBlocking<Unit> {
        val detail = state.transactionsRepository.getTransactionDetail("T-5001", "K5001")
        assertEquals("Saint-Étienne Centre", detail.storeName)
        val category = detail.productsByCategory.single()
        assertEquals("epicerie", category.category.identifier)
        assertEquals(7.5, category.products[0].lineNetPrice, 0.0)

        val missing = assertThrows(KbResponseException::class.java) {
            runBlocking { state.transactionsRepository.getTransactionDetail("T-0", "K0") }
        }
        assertEquals(404, missing.statusCode)
    }

    @Test
    fun sendsAPromoClaimWithItsComment() = runBlocking<Unit> {
        val faq = state.faqBusiness
        assertThrows(CasinoException::class.java) { runBlocking { faq.sendCustomerServiceRequest() } }

        faq.faqState.setValue(OrderItem.PromoItem.PromoWithoutId(manualDiscountAmount = 2.0, manualDiscountUnit = "€"))
        faq.saveCommentSAV("Promo absente du ticket")
        assertEquals(SendResult.OK, faq.sendCustomerServiceRequest())

        val sent = (server.data["customer_service_messages"] as List<*>).single() as Map<*, *>
        assertEquals("Promo absente du ticket", sent["comment"])
        assertEquals(true, sent["offer_on_total_ticket"])
    }
}
