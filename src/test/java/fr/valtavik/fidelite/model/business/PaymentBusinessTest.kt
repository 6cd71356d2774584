package fr.valtavik.fidelite.model.business

import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.mycards.MyCardInfoViewModel
import app.mycards.MyCardInfoWithPaymentScreen
import app.mycards.PaymentBarcodeController
import app.network.connect
import app.payment.CheckCbCodeScreen
import app.tabbar.TabStackScreen
import fr.valtavik.fidelite.android.launchAppWithPayment
import fr.valtavik.fidelite.android.typePin
import fr.valtavik.fidelite.states.getRootState
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit
import app.network.startStubApi
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

/** The seeded user's payment cards (stubs/stubserver/data.json): one validated, one still pending. */
const val VALIDATED_CARD = "5c0e7a3e-1001-4c1a-9d2e-000000001001"
const val PENDING_CARD = "5c0e7a3e-1002-4c1a-9d2e-000000001002"

/** The wallet's jobs that need no card-entry screen, through PaymentBMImpl as the session holds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class PaymentBusinessTest {
    private val server = startStubApi()
    private val wallet = runBlocking {
        AndroidKeyStoreStandIn.install()
        server.connect().paymentBusiness.apply { enrollUser("0601020304", "1234") }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun checksThePinChangesItAndForgetsItWithTheConsumer() = runBlocking {
        assertFalse(wallet.checkUserPin("0000"))
        assertTrue(wallet.checkUserPin("1234"))
        wallet.changeVerifier("5678")
        assertFalse(wallet.checkUserPin("1234"))
        assertTrue(wallet.checkUserPin("5678"))
        assertTrue(wallet.deleteConsumer())
        assertNull(wallet.verifierState.get())
    }

    @Test
    fun keepsTheValidatedCardsTheSelectedOneAndTheirNames() = runBlocking {
        // the server's list; the pending card isn't shown
        assertEquals(listOf(VALIDATED_CARD, PENDING_CARD), wallet.paymentCardsState.update().map { it.id })
        assertEquals(listOf(VALIDATED_CARD), wallet.validatedCards.get()?.cards?.map { it.id })
        wallet.setSelectedPaymentCard(VALIDATED_CARD)
        assertEquals(VALIDATED_CARD, wallet.validatedCards.get()?.selectedCard?.id)
        wallet.updatePaymentCardName(VALIDATED_CARD, "Courses")
        assertTrue(wallet.paymentCardsState.get().single { it.id == VALIDATED_CARD }.additionalData.contains("Courses"))

        // the barcode's data: the card, and a consumer token that is a JWT still valid
        val data = wallet.generateBarcodeData(VALIDATED_CARD, "1234", LyfPaymentMode.Direct)
        assertEquals(VALIDATED_CARD, data.paymentCard.id)
        val claims = String(Base64.getUrlDecoder().decode(data.token!!.split('.').also { assertEquals(3, it.size) }[1]))
        val exp = Regex("\"exp\":(\\d+)").find(claims)!!.groupValues[1].toLong()
        assertTrue(exp > System.currentTimeMillis() / 1000)

        wallet.deletePaymentCard(VALIDATED_CARD)
        assertEquals(listOf(PENDING_CARD), wallet.paymentCardsState.get().map { it.id })
        assertNull(wallet.validatedCards.get())
    }
}

/** The wallet's PIN as the app checks it, from its start (its own server: the class above enrols its own consumer). */
@RunWith(RobolectricTestRunner::class)
class WalletPinFromTheStartTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }

    @After
    fun stop() = runBlocking { SKRootStack.replaceStack(emptyList()); CacheDefaults.database().clear(); CacheDefaults.memoryOnly().clear(); server.stop() }

    @Test
    fun threeWrongPinsAtThePayButtonDeleteTheWalletsConsumer() = runBlocking {
        val app = launchAppWithPayment()
        try {
            val tabs = SKRootStack.screens.last() as MainScreen
            tabs.sections.selectTab(tabs.cardsSection)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val tab = (tabs.cardsSection.screen as TabStackScreen).stack.currentScreen() as PaymentBarcodeController
            ((tab.itemList.pages[0].screen as MyCardInfoViewModel).pager.pages[1].screen as MyCardInfoWithPaymentScreen).cardStore
                .getTipSection().view.onTap!!()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val check = SKRootStack.screens.last() as CheckCbCodeScreen
            val wallet = getRootState().connectedState!!.paymentBusiness
            assertTrue(wallet.consumerState.get(null) != null)
            for (left in listOf(2, 1, 0)) {
                typePin(check, "2460")
                repeat(50) { if (wallet.pinAttempts.get(null) != left) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
                assertEquals(left, wallet.pinAttempts.get(null))
            }
            repeat(50) { if (wallet.consumerState.get(null) != null) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
            assertNull(wallet.consumerState.get(null))
            // the PIN screen leaves, back to the card page that opened it
            repeat(50) { if (SKRootStack.screens.last() === check) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
            assertEquals(listOf(tabs), SKRootStack.screens)
        } finally {
            app.pause().stop().destroy()
        }
    }
}
