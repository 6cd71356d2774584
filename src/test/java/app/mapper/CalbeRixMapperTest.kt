package app.mapper

import app.checkout.GotoState
import app.checkout.PollingStatus
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.business.mapping.NullableItemException
import fr.valtavik.fidelite.model.models.calberix.TransactionCaisseStatus
import fr.valtavik.fidelite.model.models.calberix.TransactionCbStatus
import fr.valtavik.fidelite.model.network.models.calberix.AddItemResponse
import fr.valtavik.fidelite.model.network.models.calberix.PaymentStatusResponse
import fr.valtavik.fidelite.model.network.models.calberix.ScanStoreItem
import fr.valtavik.fidelite.model.network.models.calberix.TransactionStatusResponse
import java.text.NumberFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CalbeRixMapperTest {

    private fun transaction(status: String?) = TransactionStatusResponse(TransactionStatusResponse.Content(status))

    @Test
    fun scannedArticle() {
        val item = AddItemResponse.Item(code = "301", quantity = 2, label = "Lait", price = "1,10", totalPrice = "2,20")
        val added = AddItemResponse("OK", AddItemResponse.Content(item = item)).toScanAddedItem()
        // Without a discounted total, the article costs its plain total.
        assertEquals("2,20", added.totalPrice)
        assertEquals("2,20", added.promoPrice)
        assertThrows(CasinoException::class.java) { AddItemResponse("KO", AddItemResponse.Content(item = item)).toScanAddedItem() }
        assertThrows(NullableItemException::class.java) { AddItemResponse("OK", AddItemResponse.Content(code = "301")).toScanAddedItem() }
    }

    @Test
    fun scanStoreFromItsHost() {
        val store = ScanStoreItem("Centre", "44.4255", "1.5", "https://scan.example/stores/0042/api").toScanStore(NumberFormat.getInstance(Locale.FRANCE), false)
        assertEquals("0042", store.storeId)
        assertEquals(44.4255, store.latLng.latitude, 1e-9)
    }

    @Test
    fun statusTables() {
        assertEquals(PollingStatus.POLLING_REJECTED, PaymentStatusResponse(PaymentStatusResponse.Content("FUNCTIONAL_REFUSED")).toPollingStatus())
        assertEquals(PollingStatus.POLLING_ERROR, PaymentStatusResponse().toPollingStatus())
        assertEquals(GotoState.GotoCancelled, transaction("POS_ERROR").toTransactionState())
        assertEquals(GotoState.GotoUnknown("NEW"), transaction("NEW").toTransactionState())
        // The till table sends POS_ERROR to an operator, the card table doesn't know it.
        assertEquals(TransactionCaisseStatus.CAISSE_STATUS_WAITING_OPERATOR, transaction("POS_ERROR").toTransactionCaisseStatus())
        assertTrue(transaction("POS_ERROR").toTransactionCbStatus() is TransactionCbStatus.Failed)
    }
}
