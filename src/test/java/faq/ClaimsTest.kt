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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/**
 * The customer-service claims. Their first screen opens from the FAQ list's customer-service row
 * (FaqTest); each test starts the app with a saved session and puts that screen on the stack, as the
 * row does; the steps after it are the app's own.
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

    /** The shown views of type [V]. */
    private inline fun <reified V : android.view.View> shown() = activity!!.get().window.decorView.all().filterIsInstance<V>()
    private fun android.view.View.all(): List<android.view.View> =
        listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } }.orEmpty())

    /** Ticks the shown check boxes, as a user taps them. */
    private fun tickAll() {
        shown<android.widget.CheckBox>().also { assertTrue(it.isNotEmpty()) }.forEach { it.performClick() }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** The claim's offer list, put on the stack as its row does, and its first offer tapped: that offer; the receipts' list is on top. */
    private fun pickOffer(session: ConnectedState): fr.valtavik.fidelite.model.models.offers.Offer {
        val offers = PromoScreenState(session).also { SKRootStack.push(it) }
        waitFor { (offers.offersList as tech.skot.core.components.SKList).items.isNotEmpty() }
        return runBlocking { (offers.model as OffersRepository).offers.get() }.first().also { OfferSelectAction(offers, it, session)() }
    }

    /** Taps the first receipt of the receipts' list on top. */
    private fun tapReceipt() {
        waitFor { top<FaqContactTdcScreen2>() != null }
        val receipts = top<FaqContactTdcScreen2>()!!
        waitFor { (receipts.getItemList() as tech.skot.core.components.SKList).items.size >= 2 }
        TransactionTapAction(receipts, runBlocking { receipts.transactionRepository.groupedTransactions().first() }.values.first().first())()
    }

    /** With a subscription that ends in 20 days, the offer list's subscription tile tapped: the several-receipts claim. */
    private fun openSeveralReceiptsClaim(): FaqContactTdcMultipleScreen {
        val end = java.time.LocalDate.now().plusDays(20)
        server.users().single { it["email"] == "marie.durand@example.com" }.let { me ->
            me["subscription"] = mutableMapOf<String, Any?>("sub_id" to "SUB-1", "title" to "Abonnement 1 mois", "price" to 4.99,
                "start" to "2024-01-01", "end" to "$end", "payment_method" to "cb", "recurrent" to false)
            me["subscription_end_date"] = "${end}T23:59:59Z"
        }
        val session = start()
        val offers = PromoScreenState(session).also { SKRootStack.push(it) }
        waitFor { (offers.offersList as tech.skot.core.components.SKList).items.any { it is ChecklistScreenRoot } }
        ((offers.offersList as tech.skot.core.components.SKList).items.filterIsInstance<ChecklistScreenRoot>().single().listPresenter as PromoSubscriptionItem).onTap()
        waitFor { top<FaqContactTdcMultipleScreen>() != null }
        return top<FaqContactTdcMultipleScreen>()!!
    }

    /** Types [text] in the message screen on top and sends it: the message that the stub API got, once its confirmation shows. */
    private fun send(text: String): Map<*, *> {
        waitFor { top<FaqFooterViewModel>() != null }
        val message = top<FaqFooterViewModel>()!!
        message.formState.content.messageInput.text = text
        message.filter.view.onTap!!()
        waitFor { top<CustomAboScreen>() != null }
        return (server.data["customer_service_messages"] as List<*>).single() as Map<*, *>
    }

    @Test
    fun aPromotionMissingFromAReceiptIsClaimedFromTheOfferToTheSentMessage() {
        // the offer's tap: the claim's promotion, then the receipts' list
        pickOffer(start())

        // the receipt's tap: its products read, then (the offer clipped in time, the same card) the products' step
        tapReceipt()
        waitFor { top<TransactionsScreen>() != null }
        val products = top<TransactionsScreen>()!!
        waitFor { products.filterState.items.isNotEmpty() }
        (products.filterState.items.first() as LabeledPriceRow).selected = true

        // continue: the products picked, then the message, sent, then its confirmation
        products.continueBtn.view.onTap!!()
        val sent = send("Ma promotion manque")
        assertEquals("Ma promotion manque", sent["comment"])
    }

    @Test
    fun theEndingSubscriptionsReceiptsAreClaimedThroughTheFormAndTheCheckToTheSentMessage() {
        // the subscription's tile, then its receipts, one ticked
        val receipts = openSeveralReceiptsClaim()
        waitFor { receipts.contacts.items.any { it is SubscriptionStateHolder } }
        tickAll()
        receipts.continueBtn.view.onTap!!()

        // the claim's form with its defaults, then the subscription check, both confirmations ticked
        waitFor { top<FaqContactTdcScreen>() != null }
        assertTrue(shown<android.widget.TextView>().any { it.text.toString() == app.factory.ServicesKt.analyticsTracker.faqContactTdcTitle() })
        top<FaqContactTdcScreen>()!!.nextButton.view.onTap!!()
        waitFor { top<TransactionListScreen>() != null }
        val check = top<TransactionListScreen>()!!
        waitFor { check.emptyState.items.any { it is TransactionReceiptItem } }
        tickAll()
        check.pullToRefresh.view.onTap!!()

        val sent = send("Mon abonnement")
        assertEquals(listOf("T-5001"), sent["audit"])
        assertEquals("Mon abonnement", sent["comment"])
    }

    @Test
    fun aPromotionWithoutItsReceiptIsClaimedThroughTheCardCheckAndTheOfferCheckToTheSentMessage() {
        val offer = pickOffer(start())
        val receipts = top<FaqContactTdcScreen2>()!!

        // no receipt: the alert, its confirmation, then the card check with the current card
        (receipts.getButton() as tech.skot.core.components.SKButton).view.onTap!!()
        repeat(2) { receipts.transactionStore.view.state!!.mainButton!!.action!!() }
        waitFor { top<FaqContactTdcCardScreen>() != null }
        val card = top<FaqContactTdcCardScreen>()!!

        // its contact button: the offer check, both confirmations ticked, then the message
        (card.itemList.items.first() as FaqFidFooterScreen).statusButton.view.onTap!!()
        waitFor { top<ContactVerifScreen>() != null }
        val check = top<ContactVerifScreen>()!!
        waitFor { check.emptyState.items.size == 3 }
        // the offer's discount beside its unit, one euro sign
        assertTrue(shown<android.widget.TextView>().any { it.text.toString() == "5€" })
        tickAll()
        check.pullToRefresh.view.onTap!!()
        val sent = send("Sans ticket")
        assertEquals(offer.id, sent["offer_id"])
        assertEquals(null, sent["audit"])
    }

    @Test
    fun aPromotionClippedMoreThanTenDaysAfterTheReceiptShowsTheClippedLatePageWhichGoesOnToTheProducts() {
        server.users().single { it["email"] == "marie.durand@example.com" }["clips"] =
            (server.data["offers"] as List<*>).associate { (it as Map<*, *>)["id"] to java.time.Instant.now().toString() }.toMutableMap()
        pickOffer(start())
        tapReceipt()

        // the page: the offer's end date and the receipt, then its second button goes on to the products
        waitFor { top<FaqContactConnectedScreen>() != null }
        val late = top<FaqContactConnectedScreen>()!!
        waitFor { late.items.items.size >= 2 }
        assertTrue(shown<android.widget.TextView>().any { it.text.toString() == app.factory.ServicesKt.strings.faqContactConnectedTitle() })
        late.secondaryButton.view.onTap!!()
        waitFor { top<TransactionsScreen>() != null }
    }

    /** The shown form row [row]'s text field, brought into sight by a finger's swipe. */
    private fun field(row: Int) = fr.valtavik.fidelite.android.swipedTo { shown<android.view.ViewGroup>().firstOrNull { it.id == row && it.isShown }
        ?.findViewById<android.view.ViewGroup>(fr.valtavik.fidelite.R.id.content)?.getChildAt(0) } as android.widget.EditText

    /** The shown form row [row]'s text field touched and [text] typed in. */
    private fun typeIn(row: Int, text: String) = fr.valtavik.fidelite.android.typeIn(field(row), text)

    /** The shown form row [row]'s field touched and [text] typed a key at a time, as a phone's keyboard commits its keys, through what the field's key listener lets in: the keyboard's type that the field asks for. */
    private fun keyIn(row: Int, text: String): Int {
        val field = field(row).also { fr.valtavik.fidelite.android.touch(it) }
        val keyboard = android.view.inputmethod.EditorInfo()
        val keys = field.onCreateInputConnection(keyboard)!!
        text.forEach { keys.commitText("$it", 1) }
        return keyboard.inputType
    }

    /** The typed promotion's amounts with their cents, a French keyboard's "1,80" and "4.15", and its product, below a phone's window under the form's choices, typed in their fields once a finger's swipe has brought each into sight. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aPromotionTypedInByHandIsClaimedFromAReceiptToTheSentMessage() {
        val session = start()
        val offers = PromoScreenState(session).also { SKRootStack.push(it) }

        // the list's "not in the list" button: the promotion typed in, then the receipts' list
        offers.actionButton.view.onTap!!()
        waitFor { top<PromoListScreen>() != null }
        val typed = top<PromoListScreen>()!!
        val keyboards = listOf(keyIn(fr.valtavik.fidelite.R.id.discount, "1,80"), keyIn(fr.valtavik.fidelite.R.id.expectedDiscount, "4.15"))
        typeIn(fr.valtavik.fidelite.R.id.productType, "Yaourts")
        typed.continueBtn.view.onTap!!()
        tapReceipt()

        // the products' step, then the message
        waitFor { top<TransactionsScreen>() != null }
        top<TransactionsScreen>()!!.continueBtn.view.onTap!!()
        val sent = send("Promotion en rayon")
        assertEquals(listOf(1.8, 4.15, "Yaourts", "T-5001"),
            listOf(sent["manual_discount_amount"], sent["manual_expected_saving_amount"], sent["product_concern"], sent["audit"]))
        // the amounts' keyboard: a number pad with its decimal key
        val numberPad = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
        assertEquals(listOf(numberPad, numberPad), keyboards.map { it and (android.text.InputType.TYPE_MASK_CLASS or numberPad) })
    }

    @Test
    fun aReceiptPaidWithAnotherCardOpensTheCardCheckWhoseContactButtonGoesOnToTheProducts() {
        ((server.users().single { it["email"] == "marie.durand@example.com" }["transactions"] as List<*>).single() as MutableMap<String, Any?>)["fid"] = "9990000011112222"
        pickOffer(start())
        tapReceipt()

        // both cards, the receipt's and the current one, then the contact button
        waitFor { top<FaqContactTdcCardScreen>() != null }
        val card = top<FaqContactTdcCardScreen>()!!
        assertEquals(3, card.itemList.items.size)
        (card.itemList.items.first() as FaqFidFooterScreen).statusButton.view.onTap!!()
        waitFor { top<TransactionsScreen>() != null }
    }

    @Test
    fun theSeveralReceiptsClaimsNoReceiptMessageOpensTheCardCheckWhoseContactButtonOpensTheSubscriptionCheck() {
        val receipts = openSeveralReceiptsClaim()

        // no receipt in the list: the message, its first button, then the card check with the current card
        receipts.messageButton.view.onTap!!()
        receipts.messages.view.state!!.mainButton!!.action!!()
        waitFor { top<FaqContactTdcCardScreen>() != null }
        (top<FaqContactTdcCardScreen>()!!.itemList.items.first() as FaqFidFooterScreen).statusButton.view.onTap!!()
        waitFor { top<TransactionListScreen>() != null }
    }
}
