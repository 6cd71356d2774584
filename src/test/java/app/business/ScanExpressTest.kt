package app.business

import android.app.Activity
import app.Option
import app.calberix.toStoreResult
import app.checkout.BasketState
import app.checkout.PaymentStatus
import app.checkout.PollingStatus
import app.checkout.StoresState
import app.checkout.TripState
import app.network.connect
import app.network.service
import app.network.startStubApi
import com.ei.mp.sdkv2.internal.PaymentActivity
import fr.valtavik.fidelite.brirorix.LyfSdkHelperImplV2
import fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.model.business.VALIDATED_CARD
import fr.valtavik.fidelite.model.models.calberix.DiscountedProduct
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus
import fr.valtavik.fidelite.model.models.calberix.LoyaltyPayStatus
import fr.valtavik.fidelite.model.models.calberix.TransactionCbStatus
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scan Express as the app runs it (CalbeRixBMImpl, CalbeRixSessionBMImpl) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ScanExpressTest {
    private val server = startStubApi()
    private val session = runBlocking { server.connect() }

    @After
    fun stop() = server.stop()

    /** In the store, as the onboarding starts it: the nearest Scan Express store, its config, the card's authentication, the trip. */
    private suspend fun startTrip(): CalbeRixSessionBMImpl {
        val stores = session.calbeRixBusiness.scanStoresCache.get()
        val near = stores.toStoreResult(session, stores.single().latLng) as StoresState.StoresOk
        val trip = session.calbeRixBusiness.startTripInStore(near.stores.single(), skipBatteryCheck = true)
        assertEquals("0042", (trip as TripState.TripOk).storeId)
        return session.calbeRixState!!.calbeRixHandler
    }

    @Test
    fun scansChangesAQuantityPaysByTheWalletAndFollowsThePaymentToItsEnd() = runBlocking {
        val trip = startTrip()
        trip.addProduct2("3000000000011", false, Clock.System.now())
        // typed in by hand, from the articles by category
        val typed = session.calbeRixBusiness.categoryArticlesCache.get().first { it.article == "Pâtes 500 g" }.ean
        trip.addProduct2(typed, false, Clock.System.now())
        trip.addItem("3000000000011", 3, false, Clock.System.now())
        trip.addItem("3000000000028", 0, false, Clock.System.now())
        assertEquals(listOf("3000000000011" to 3), trip.loadItems(false).map { it.barcode to it.quantity })
        assertEquals("15.00", (trip.endTrip() as EndTripStatus.EndTripOK).totalCostWithDiscount)

        // The wallet: enrolled, the seeded validated card kept, its barcode shown to the till; the
        // SDK then follows the debtor payment that the barcode opened and gives its consent.
        AndroidKeyStoreStandIn.install()
        val wallet = session.paymentBusiness
        wallet.enrollUser("0601020304", "1234")
        wallet.storePaymentCard(VALIDATED_CARD)
        val data = wallet.generateBarcodeData(VALIDATED_CARD, "1234", LyfPaymentMode.Direct)
        var barcode: String? = null
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        service<LyfSdkHelperImplV2>().generateBarcode(data.consumerExternalId, data.derivedPin, data.paymentCard, data.isOnline,
            data.paymentMode, data.token, 1, activity, {}, {}) {
            barcode = (it as? LyfBarcodeResult.BarcodeSuccess)?.paymentBarcode ?: error(it.toString())
        }
        // a barcode of no card of the user's is refused
        assertEquals(PaymentStatus.PAY_ERROR, trip.payPayment(barcode!!.reversed()))
        assertEquals(PollingStatus.POLLING_REJECTED, trip.pollPaymentStatus())
        assertEquals(PaymentStatus.PAY_OK, trip.payPayment(barcode!!))

        var status = trip.pollPaymentStatus()
        repeat(40) { if (status == PollingStatus.POLLING_PENDING) { delay(250); status = trip.pollPaymentStatus() } }
        assertEquals(PollingStatus.POLLING_OK, status)
        // the consent's card token goes on to the card SDK's 3-D Secure step
        val launched = (1..20).firstNotNullOfOrNull { shadowOf(activity).nextStartedActivityForResult?.intent ?: run { delay(100); null } }
        assertEquals(PaymentActivity::class.java.name, launched?.component?.className)
        assertEquals(TransactionCbStatus.Accepted, trip.fetchCbStatus())
    }

    @Test
    fun paysPartWithAVoucherAndTheLoyaltyPot() = runBlocking {
        val trip = startTrip()
        trip.addItem("3000000000011", 4, false, Clock.System.now())
        val voucher = session.userBusiness.vouchersState.get().first { it.ean == "9900000000011" }
        assertEquals(Option.Loaded.INSTANCE, trip.buyVoucher(voucher))
        // a voucher counts once
        assertEquals(Option.Empty.INSTANCE, trip.buyVoucher(voucher))
        assertEquals("15.00", trip.basketAdvantage.get().totalCostWithDiscount)
        assertEquals(12.5, trip.loyaltyAmount.get(), 0.0)
        trip.endTrip()
        // the ended basket waits at the till, not paid in the app, with its totals
        assertEquals(BasketState.BasketWaitingForOperator(false, 4, 15.0), trip.fetchBasketState())
        // the pot pays what it holds, the rest is left to pay
        assertEquals(LoyaltyPayStatus.LoyaltyPayOk(2.5), trip.loyaltyPay(15.0))
        assertEquals(0.0, trip.loyaltyAmount.get(), 0.0)
        // cancelling the payments gives the pot back
        trip.cancelAll()
        assertEquals(12.5, trip.loyaltyAmount.get(), 0.0)
    }

    @Test
    fun takesTheStoreDiscountsOfTheBasketsAdvantagesFromTheServer() = runBlocking {
        // the café's offer clipped on the card: the server's advantages name its code and the café's line
        server.users().single { it["email"] == "marie.durand@example.com" }["clips"] = mutableMapOf<String, Any?>("OF-1" to "2024-01-02T00:00:00Z")
        val trip = startTrip()
        trip.addItem("3000000000011", 2, false, Clock.System.now())
        val advantage = trip.basketAdvantage.get()
        assertEquals(listOf("3000000000011"), advantage.discountCodes)
        assertEquals(listOf(DiscountedProduct("3000000000011", "10.00")), advantage.discountedProducts)
    }

    @Test
    fun cancelsTheTripAndStartsAnother() = runBlocking {
        val trip = startTrip()
        trip.addProduct2("3000000000035", false, Clock.System.now())
        val first = session.calbeRixState!!.calbeRixLabel
        val next = trip.cancelBasketAndGetCode()
        assertTrue(next != first && next == session.calbeRixState!!.calbeRixLabel)
        session.calbeRixState!!.calbeRixHandler.cancelTrip()
        assertNull(session.calbeRixState)
    }
}
