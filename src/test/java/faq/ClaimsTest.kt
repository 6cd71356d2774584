package faq

import app.cache.CacheDefaults
import app.network.startStubApi
import cybetia.ConnectedState
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/**
 * The customer-service claims. No screen of the app's start opens their first screen (README), so each
 * test starts the app with a saved session and puts that screen on the stack, as its opener would; the
 * steps after it are the app's own.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }

    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    /** Runs the main looper until [done] holds (the stub API answers on other threads). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertTrue(done())
    }

    private fun start(): ConnectedState {
        saveSession()
        activity = launchApp()
        waitFor { SKRootStack.screens.isNotEmpty() }
        return rootState.getConnectedState() as ConnectedState
    }

    private inline fun <reified S> top() = SKRootStack.screens.last() as? S

    @Test
    fun aPromotionMissingFromAReceiptIsClaimedFromTheOfferToTheSentMessage() {
        val session = start()
        val offers = PromoScreenState(session).also { SKRootStack.push(it) }
        waitFor { (offers.offersList as tech.skot.core.components.SKList).items.isNotEmpty() }
        val offer = runBlocking { (offers.model as OffersRepository).offers.get() }.first()

        // the offer's tap: the claim's promotion, then the receipts' list
        OfferSelectAction(offers, offer, session)()
        val receipts = top<FaqContactTdcScreen2>()!!
        waitFor { (receipts.getItemList() as tech.skot.core.components.SKList).items.size >= 2 }
        val receipt = runBlocking { receipts.transactionRepository.groupedTransactions().first() }.values.first().first()

        // the receipt's tap: its products read, then (the offer clipped in time, the same card) the products' step
        TransactionTapAction(receipts, receipt)()
        waitFor { top<TransactionsScreen>() != null }
        val products = top<TransactionsScreen>()!!
        waitFor { products.filterState.items.isNotEmpty() }
        (products.filterState.items.first() as LabeledPriceRow).selected = true

        // continue: the products picked, then the message, sent, then its confirmation
        products.continueBtn.view.onTap!!()
        waitFor { top<FaqFooterViewModel>() != null }
        val message = top<FaqFooterViewModel>()!!
        message.formState.content.messageInput.text = "Ma promotion manque"
        (message.filter.view.onTap)!!()
        waitFor { top<CustomAboScreen>() != null }

        val sent = (server.data["customer_service_messages"] as List<*>).single() as Map<*, *>
        assertEquals("Ma promotion manque", sent["comment"])
    }
}
