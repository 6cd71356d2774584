package subscription2

import app.cache.CacheDefaults
import app.dashboard.AccountScreen
import app.dashboard.MainScreen
import app.fidelity.model.CardFamily
import app.network.startStubApi
import app.tabbar.SimpleTabModel
import app.tabbar.TabStackScreen
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.launchAppWithPayment
import fr.valtavik.fidelite.android.waitUntil
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import fr.valtavik.fidelite.android.typePin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The subscription pages, from the app's start with a saved session, through the account tab's subscription card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscriptionTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle(times: Int = 10) = repeat(times) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** The app started with a saved session, the account tab's subscription card tapped: the offer, loaded. */
    private fun openOffer(withPayment: Boolean = false): SubscriptionScreen3 {
        activity = if (withPayment) launchAppWithPayment() else { saveSession(); launchApp() }
        val tabs = SKRootStack.screens.last() as MainScreen
        (tabs.accountSection.content.view as SimpleTabModel).onTap()
        idle()
        val stack = (tabs.accountSection.screen as TabStackScreen).stack
        (stack.screens.last() as AccountScreen).profileSection.sections()
        idle()
        val offer = (stack.screens + SKRootStack.screens).last { it is SubscriptionScreen3 } as SubscriptionScreen3
        repeat(250) { if (offer.userFidType == CardFamily.NONE) idle(1) }
        return offer
    }

    @Test
    fun theAccountTabsSubscriptionCardShowsTheOfferWithItsPrices() {
        assertTrue(openOffer()._subscriptionInfo.priceRates.isNotEmpty())
    }

    /** The offer's first rate row touched and continued with: the payment options. */
    private fun chooseARate(withPayment: Boolean = false): Any? {
        val offer = openOffer(withPayment)
        // the rows are bound anew when the offer reads its data again: touched until a rate is chosen
        waitUntil { offer.selection is SubscriptionScreen3.ScreenState.PriceRateSelected || run {
            touchInSight { activity!!.get().findViewById<androidx.recyclerview.widget.RecyclerView>(fr.valtavik.fidelite.R.id.rates).getChildAt(0) }; false } }
        touch(offer.continueButton.view)
        val stack = ((SKRootStack.screens.last() as MainScreen).accountSection.screen as TabStackScreen).stack
        waitUntil { stack.screens.last() !== offer }
        return stack.screens.last()
    }

    /** The payment options show, and their page is reported as visited. */
    @Test
    fun aChosenRateContinuesToThePaymentOptions() {
        com.batch.android.Batch.User.events.clear()
        assertTrue(chooseARate() is app.subscription2.PaymentOptionsPresenter)
        assertTrue(("visited_page" to "choose_payment_method") in com.batch.android.Batch.User.events)
    }

    /** A private part of a screen, as the user taps it on the screen's view. */
    private inline fun <reified T> Any.part(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    @Test
    fun aRateIsPaidWithMySavings() {
        val options = chooseARate() as app.subscription2.PaymentOptionsPresenter
        val savings = options.vllButton.model
        idle()
        savings.part<(Boolean) -> Unit>("onTap")(savings.part<tech.skot.view.live.MutableSKLiveData<Boolean>>("enabledData").value)
        val popin = options.part<tech.skot.core.components.presented.SKDialog>("bottomSheets").shownScreen as app.subscription3.SubscriptionModel
        popin.view.onTapConfirm()
        fun me() = server.users().single { it["email"] == "marie.durand@example.com" }
        repeat(250) { if (me()["subscription"] == null) idle(1) }
        assertEquals(listOf(7.51, "vll"), listOf(me()["points"], (me()["subscription"] as Map<*, *>)["payment_method"]))
        // the monthly rate runs 30 days, to the end date that the success popin shows
        val end = java.time.LocalDate.now().plusDays(30)
        assertEquals("$end", (me()["subscription"] as Map<*, *>)["end"])
        val shown = java.time.format.DateTimeFormatter.ofPattern("EEEE dd MMMM yyyy", java.util.Locale.FRANCE).format(end)
        val sheets = options.part<tech.skot.core.components.presented.SKDialog>("bottomSheets")
        waitUntil { sheets.shownScreen is app.subscription3.PriceRateItemState }
        assertTrue(sheets.shownScreen is app.subscription3.PriceRateItemState)
        val success = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        fun texts(v: android.view.View): List<String> = listOfNotNull((v as? android.widget.TextView)?.text?.toString()) +
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        assertTrue(texts(success).any { it.startsWith(shown) })
        assertTrue(texts(success).any { dynamicalText in it.lines() })
        // the success popin's close icon, touched as a finger does (a touch beside it reaches the OK under it, which
        // closes it too), then back: the offer reads my subscription, which ends in 30 days
        val close = success.findViewById<android.view.View>(fr.valtavik.fidelite.R.id.btnClose)
        assertTrue(close.width > 0 && close.height > 0)
        fr.valtavik.fidelite.android.touch(close)
        idle()
        assertEquals(null, sheets.shownScreen)
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        idle()
        val offer = stack().screens.last() as SubscriptionScreen3
        waitUntil { offer.screenData is payment.SubscriptionType.Ending }
        assertTrue(offer.screenData is payment.SubscriptionType.Ending.Last30Days)
    }

    /** The first rate, to be paid by card: its card screen. */
    private fun cardScreen(withPayment: Boolean): app.subscription2.SubscriptionByCbScreen2 {
        val card = (chooseARate(withPayment) as app.subscription2.PaymentOptionsPresenter).brirorixButton.model
        card.part<(Boolean) -> Unit>("onTap")(card.part<tech.skot.view.live.MutableSKLiveData<Boolean>>("enabledData").value)
        return ((SKRootStack.screens.last() as MainScreen).accountSection.screen as TabStackScreen).stack.screens.last() as app.subscription2.SubscriptionByCbScreen2
    }

    /** The first rate paid by card once the payment is set up: my payment PIN, the card's barcode, the payment at the server, the success popin. */
    @Test
    fun aRateIsPaidByCardAfterMyPaymentPin() {
        val screen = cardScreen(withPayment = true)
        val stack = ((SKRootStack.screens.last() as MainScreen).accountSection.screen as TabStackScreen).stack
        repeat(250) { if (screen.payButton.view.enabled != true) idle(1) }
        screen.payButton.view.onTap!!()
        idle()
        typePin(stack.screens.last() as app.payment.CheckCbCodeScreen, "1357")
        // (the PIN check reads the wallet's keys on another thread)
        val popins = screen.getPopins() as tech.skot.core.components.presented.SKDialog
        repeat(100) { if (popins.shownScreen !is app.subscription3.PriceRateItemState) { Thread.sleep(100); idle(1) } }
        val me = server.users().single { it["email"] == "marie.durand@example.com" }
        assertEquals("cb", (me["subscription"] as Map<*, *>)["payment_method"])
        assertTrue(popins.shownScreen is app.subscription3.PriceRateItemState)
    }

    /** My account without its last name and its street, once I have a payment card: the card screen asks for my details (the address popin). */
    @Test
    fun theCardScreenAsksForMyMissingDetailsOnceIHaveACard() {
        server.users().single { it["email"] == "marie.durand@example.com" }.putAll(mapOf("last_name" to "", "street" to ""))
        val popins = cardScreen(withPayment = true).getPopins() as tech.skot.core.components.presented.SKDialog
        repeat(250) { if (popins.shownScreen !is payment.popin.SetAddressPopin) idle(1) }
        assertTrue(popins.shownScreen is payment.popin.SetAddressPopin)
    }

    /** Without a payment card, the card screen offers to add one. */
    @Test
    fun withoutAPaymentCardTheCardScreenOffersToAddOne() {
        val content = cardScreen(withPayment = false).getContent() as app.subscription2.SubscriptionByCbScreen
        repeat(250) { if (!content.cardAddCb.isVisible) idle(1) }
        assertTrue(content.cardAddCb.isVisible)
    }

    /** A rate paid in store: the tunnel's rates popin, then the chosen rate's barcode. */
    @Test
    fun aRateIsPaidInStoreWithItsBarcode() {
        val options = chooseARate() as app.subscription2.PaymentOptionsPresenter
        val store = options.storeButton.model
        store.part<(Boolean) -> Unit>("onTap")(store.part<tech.skot.view.live.MutableSKLiveData<Boolean>>("enabledData").value)
        idle()
        val stack = ((SKRootStack.screens.last() as MainScreen).accountSection.screen as TabStackScreen).stack
        val tunnel = stack.screens.last() as app.subscription2.SubscriptionTunnelViewModel
        // the yearly rate chosen instead, in the tunnel's rates popin
        tunnel.rateSelector.priceRow.part<() -> Unit>("onClick")()
        val rates = tunnel.bottomSheet.shownScreen as app.subscription3.PriceRatesPresenter
        ((rates.priceRatesHolder.createActionNode().items[1] as app.subscription.SubscriptionPlanItem).getItems() as app.subscription.PriceItem).onTap()
        repeat(50) { if (tunnel.priceRate.duration != 365) idle(1) }
        (tunnel.screen as app.subscription2.SubscriptionInStoreScreen).onTapBarcode()
        val barcode = (tunnel.dialogHost.shownScreen as app.subscription2.SubscriptionPaymentScreen).view.part<app.subscription3.StoreInCardItem>("storeInCard")
        assertEquals(listOf("9800000000121", null), listOf(barcode.text, tunnel.bottomSheet.shownScreen))
    }

    /** The offer's other subscriptions, then their help's "know more", touched as a finger does: the help page, its title in its bar, its web view loading its address. */
    @Test
    fun theOfferOpensTheSubscriptionsHelp() {
        touch(openOffer().secondaryButton.view)
        idle()
        touchInSight { activity!!.get().findViewById(fr.valtavik.fidelite.R.id.btnOnKnowMore) }
        assertEquals(listOf(app.factory.analyticsTracker.helpTitle(), app.factory.analyticsTracker.helpUrl()), webPageShown())
    }

    /** The web page that opens: the title in its bar and the address that its web view loads. */
    private fun webPageShown(): List<String?> {
        waitUntil { (stack().screens + SKRootStack.screens).any { it is app.dashboard.WebScreen } }
        idle()
        return fr.valtavik.fidelite.android.webPageShown(activity!!.get().window.decorView)
    }

    private val me get() = server.users().single { it["email"] == "marie.durand@example.com" }
    private val renewal = java.time.LocalDate.now().plusDays(20)

    /** My recurrent subscription of 4.99 renewed in 20 days, managed from the offer's banner: the manage screen. */
    private fun manageMyRecurrentSubscription(): SubscriptionManagePresenter {
        me["subscription"] = mutableMapOf<String, Any?>("sub_id" to "SUB-1", "title" to "Abonnement 1 mois", "price" to 4.99,
            "start" to "${java.time.LocalDate.now()}", "end" to "$renewal", "payment_method" to "cb", "recurrent" to true)
        me["subscription_end_date"] = "${renewal}T23:59:59Z"
        val offer = openOffer()
        repeat(250) { if (offer.screenData !is payment.SubscriptionType.Ending.Recurrent) idle(1) }
        touchInSight { activity!!.get().findViewById(fr.valtavik.fidelite.R.id.itemSubscriptionManage) }
        idle()
        return stack().screens.last() as SubscriptionManagePresenter
    }

    private fun stack() = ((SKRootStack.screens.last() as MainScreen).accountSection.screen as TabStackScreen).stack

    /** The manage screen reports its page as it shows, and its close button releases its parts. */
    @Test
    fun myRecurrentSubscriptionIsManagedAndCancelled() {
        com.batch.android.Batch.User.events.clear()
        val manage = manageMyRecurrentSubscription()
        val stack = stack()
        touchInSight { activity!!.get().findViewById(fr.valtavik.fidelite.R.id.tvCancelSubsscription) }
        idle()
        val cancel = manage.dialogHost.shownScreen as app.subscription.PopinSubscriptionCancel
        cancel.popin.part<() -> Unit>("onConfirmCancel")()
        repeat(250) { if ((me["subscription"] as Map<*, *>)["recurrent"] == true) idle(1) }
        assertEquals(false, (me["subscription"] as Map<*, *>)["recurrent"])
        assertTrue(("visited_page" to "abo_manager") in com.batch.android.Batch.User.events)
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().any { it.msg == "screenView: name=abo_manager, category=account" })
        ((manage.actionList.titleBar as tech.skot.core.components.SKComponentViewProxy<*>).shownView!!.binding as app.ui.binding.ActionBarBinding).leftButton.performClick()
        idle()
        assertTrue(manage !in stack.screens)
        assertTrue(listOf(manage.actionList, manage.dialogHost, manage.statusRow, manage.priceRow, manage.renewalRow, manage.planRow).none { it.isActive })
    }

    /** The manage screen's price row tells my next payment's amount and date. */
    @Test
    fun theManageScreenShowsMyNextPaymentsPriceAndDate() {
        manageMyRecurrentSubscription()
        val next = "${java.text.DecimalFormat("#.00").format(4.99)} ${dateformat.DateFormatters.fullDate.format(kotlinx.datetime.LocalDate.parse("$renewal"))}"
        val shown = ArrayList<android.view.View>().also { activity!!.get().window.decorView.findViewsWithText(it, next, android.view.View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(next, shown.isNotEmpty())
    }

    /** Back from the card screen, once it has loaded my card: the payment options again. */
    @Test
    fun backFromTheCardScreenReturnsToThePaymentOptions() {
        val screen = cardScreen(withPayment = true)
        waitUntil { screen.payButton.view.enabled == true }
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(stack().screens.last() is app.subscription2.PaymentOptionsPresenter)
    }

    /** A finger's touch on [button]'s shown view, as a user taps it: a disabled button takes none. */
    private fun touch(button: Any) = touchInSight { (button as tech.skot.core.components.SKComponentViewProxy<*>).shownView!!.binding as android.view.View }

    /** A finger's touch on the view that [find] gives once the page has laid out (a list's rows are bound anew), scrolled into sight as a user scrolls to it. */
    private fun touchInSight(find: () -> android.view.View) {
        idle(1)
        val view = find()
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        fr.valtavik.fidelite.android.touch(view)
    }

    /** The price table's text (the stub's `text_dynamical`). */
    private val dynamicalText = "Abonné, vous économisez sur vos courses toute l'année"

    @Test
    fun theOfferShowsThePriceTablesText() {
        openOffer()
        assertTrue(shownView(activity!!.get().window.decorView, dynamicalText) != null)
    }

    /** My subscription ending in 200 days, the yearly rate chosen: Continue tells me that I renew too early. */
    @Test
    fun theYearlyRateLongBeforeMyEndIsTooEarly() {
        val end = java.time.LocalDate.now().plusDays(200)
        me["subscription"] = mutableMapOf<String, Any?>("sub_id" to "SUB-1", "title" to "Abonnement 1 mois", "price" to 4.99,
            "start" to "${java.time.LocalDate.now()}", "end" to "$end", "payment_method" to "cb", "recurrent" to false)
        me["subscription_end_date"] = "${end}T23:59:59Z"
        val offer = openOffer()
        waitUntil { offer.screenData is payment.SubscriptionType.Ending }
        ((offer.priceRatesBlock.createActionNode().items[1] as app.subscription.SubscriptionPlanItem).getItems() as app.subscription.PriceItem).onTap()
        touch(offer.continueButton.view)
        idle()
        assertTrue(offer.dialogs.isShown)
    }

    /** The offer's legal notice, touched as a finger does: its page opens, its title in its bar, its web view loading its address. */
    @Test
    fun theOffersLegalNoticeOpensItsPage() {
        openOffer()
        fr.valtavik.fidelite.android.touch(fr.valtavik.fidelite.android.swipedTo { activity!!.get().findViewById(fr.valtavik.fidelite.R.id.legalNoticeLayout) })
        assertEquals(listOf(app.factory.analyticsTracker.webPageTitle(), app.factory.analyticsTracker.webPageUrl()), webPageShown())
    }

    /** A rate paid in store, my loyalty card's: its barcode popin, then my card's page, each closed by its close, touched as a finger does. */
    @Test
    fun theInStorePagesCloseTouchedCloseThem() {
        val store = (chooseARate() as app.subscription2.PaymentOptionsPresenter).storeButton.model
        store.part<(Boolean) -> Unit>("onTap")(store.part<tech.skot.view.live.MutableSKLiveData<Boolean>>("enabledData").value)
        idle()
        val tunnel = stack().screens.last() as app.subscription2.SubscriptionTunnelViewModel
        for (button in listOf(fr.valtavik.fidelite.R.id.btnFidDisplayBarcode, fr.valtavik.fidelite.R.id.btnFidDisplayCard)) {
            fr.valtavik.fidelite.android.touch(fr.valtavik.fidelite.android.swipedTo { activity!!.get().findViewById(button) })
            waitUntil { tunnel.dialogHost.shownScreen != null }
            fr.valtavik.fidelite.android.touch(org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
                .firstNotNullOf { it.findViewById<android.view.View>(fr.valtavik.fidelite.R.id.tvClose) })
            waitUntil { tunnel.dialogHost.shownScreen == null }
            assertEquals(null, tunnel.dialogHost.shownScreen)
        }
    }
}
