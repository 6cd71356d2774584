package zenberix

import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.network.startStubApi
import app.tabbar.TabStackScreen
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.launchAppWithPayment
import fr.valtavik.fidelite.android.shownView
import fr.valtavik.fidelite.android.swipedTo
import fr.valtavik.fidelite.android.touch
import fr.valtavik.fidelite.android.typePin
import fr.valtavik.fidelite.android.waitUntil
import fr.valtavik.fidelite.android.saveSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The anti-waste baskets, from the promos tab at the app's start with a saved session. */
@RunWith(RobolectricTestRunner::class)
class ZenberixBasketTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle(n: Int = 10) = repeat(n) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** Waits, the app working on other threads, while [busy] holds. */
    private fun waitWhile(busy: () -> Boolean) = repeat(100) { if (busy()) { Thread.sleep(50); idle(1) } }

    /** A private part of a screen, as the user taps it on the screen's view. */
    private inline fun <reified T> Any.part(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /** The promos tab's anti-waste card opens the baskets of my store. */
    private fun basket(start: () -> ActivityController<RootActivity> = { saveSession(); launchApp() }): ZenberixBasketScreen2 {
        server.users().single { it["email"] == "marie.durand@example.com" }["preferred_store"] = "0042"
        activity = start()
        val home = (SKRootStack.screens.last() as MainScreen).homeSection.screen as TabStackScreen
        // the tab's anti-waste card, once the tab has loaded the store's baskets
        val card = { shownView(activity!!.get().window.decorView, app.factory.strings.antigaspiTitle) }
        waitWhile { card() == null }
        var view = card()!!
        while (!view.hasOnClickListeners()) view = view.parent as android.view.View
        view.performClick()
        idle()
        val basket = home.stack.screens.last() as ZenberixBasketScreen2
        waitWhile { basket.transientComponent.items.isEmpty() }
        return basket
    }

    /** One item of the basket's first row added and ordered: the payment screen that the order opens. */
    private fun order(basket: ZenberixBasketScreen2): zenberix.payment.ZenbeRixPaymentScreen {
        basket.transientComponent.items.first().part<tech.skot.core.components.SKButton>("addBtn").view.onTap!!()
        idle()
        val picker = basket.bottomSheet.shownScreen as pelberia.ModifyQuantityPresenter
        ((picker.part<tech.skot.core.components.SKList>("quantityList").items[1] as ellavio.BasketItemState).itemModel as ellavio.ModifyQuantityItem).onTap()
        // the order taken, the validate button tells what it saves
        waitWhile { basket.validateButton.view.label == services.strings.validateButtonLabel }
        basket.screenView.orderBtn.onTap!!()
        idle()
        return basket.parent!!.screens.last() as zenberix.payment.ZenbeRixPaymentScreen
    }

    /** A basket picked, its terms accepted and the loyalty pot ticked: the pot pays the order and the recap shows. */
    @Test
    fun aBasketIsPickedPaidWithTheLoyaltyPotAndRecapped() {
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        val points = marie["points"] as Double
        val basket = basket()
        val stack = basket.parent!!
        val payment = order(basket)
        waitWhile { !payment.cagnotteCheck().view.isEnabled }
        payment.basePresenter().part<() -> Unit>("tapConditionCheck")()
        payment.cagnotteCheck().part<app.casino.checkitem.CheckItemFactory.Behavior.CheckBox>("behavior").onCheckedChange(true)
        idle()
        payment.payLauncher().view.onTap!!()
        waitWhile { stack.screens.last() !is zenberix.payment.ZenbeRixRecapScreen2 }
        assertTrue(stack.screens.last() is zenberix.payment.ZenbeRixRecapScreen2)
        assertEquals(points - 4.0, marie["points"] as Double, 0.001)
        // the recap's store card tells the time range of my store's reception
        val (start, end) = reception().second.map { it.replace(":", "h") }
        val range = String.format(app.factory.ServicesKt.analyticsTracker.getPriceFormat(), start, end)
        waitWhile { shownView(activity!!.get().window.decorView, range) == null }
        assertTrue(shownView(activity!!.get().window.decorView, range) != null)
    }

    /** A basket picked and its terms accepted with a saved payment card: the card pays the order once its PIN is typed, and the recap shows. */
    @Test
    fun aBasketIsPaidWithTheSavedCardAndRecapped() {
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        val points = marie["points"] as Double
        val basket = basket { launchAppWithPayment() }
        val stack = basket.parent!!
        val payment = order(basket)
        waitWhile { !payment.cardSummary().view.isCardValid() }
        payment.basePresenter().part<() -> Unit>("tapConditionCheck")()
        idle()
        payment.payLauncher().view.onTap!!()
        idle()
        typePin((stack.screens + SKRootStack.screens).filterIsInstance<app.payment.AbstractCbCodeScreen>().last(), "1357")
        repeat(3) { waitWhile { stack.screens.last() !is zenberix.payment.ZenbeRixRecapScreen2 } }
        assertTrue(stack.screens.last() is zenberix.payment.ZenbeRixRecapScreen2)
        // the card paid it (its barcode settled the order), not the pot
        assertEquals(listOf("paid", points), listOf((server.data["antiwaste_orders"] as List<*>).map { (it as Map<*, *>)["state"] }.single(), marie["points"]))
    }

    /** With a saved card, the payment screen's card panel opens the picker of my cards; the picked one becomes the order's card. */
    @Test
    fun thePaymentsCardPanelOpensThePickerOfMySavedCards() {
        val payment = order(basket { launchAppWithPayment() })
        waitWhile { !payment.cardSummary().view.isCardValid() }
        (payment.cardSummary().view as app.brirorix.cardselect.SelectCbCardItem).onTap()
        waitWhile { payment.infoPanel.shownScreen !is app.brirorix.cardselect.CardSelectionViewModel }
        val picker = payment.infoPanel.shownScreen as app.brirorix.cardselect.CardSelectionViewModel
        assertEquals(1, picker.tabB.items.size)
        val model = payment.model as zenberix.payment.ZenbeRixPaymentScreenModel
        val card = runBlocking { model.getEvents().get(null)!!.cards.single() }
        (picker.tabB.items[0] as app.cardoptions.CbItemWithLabel).bloc.onClick()
        idle()
        assertEquals(card.id, runBlocking { model.getMessages().get(null)?.id })
    }

    /** The payment screen's terms line opens the offer's terms in the browser. */
    @Test
    fun thePaymentsTermsLinkOpensTheOffersTermsInTheBrowser() {
        val payment = order(basket())
        val view = payment.part<zenberix.payment.ZenbeRixPaymentPresenter>("presenter")
        waitWhile { view.conditionsLabel.none { it.onTap != null } }
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(server.data["antiwaste_cgu_link"].toString()))
        org.robolectric.Shadows.shadowOf(activity!!.get().packageManager).addResolveInfoForIntent(link, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        view.conditionsLabel.first { it.onTap != null }.onTap!!()
        idle()
        assertEquals(link.data, org.robolectric.Shadows.shadowOf(activity!!.get()).nextStartedActivity?.data)
    }

    /** The basket's "how it works" tells how the offer works; its terms open on their page, whose link opens them in the browser. */
    @Test
    fun theBasketsTermsAndHowItWorksShow() {
        val basket = basket()
        basket.screenView.howItWorksBtn.onTap!!()
        assertEquals(server.data["antiwaste_introduction"], (basket.unauthorizedHandler.view.state as tech.skot.core.components.presented.SKAlertVC.Shown).message)
        basket.screenView.offerConditionsBtn.onTap!!()
        idle()
        val terms = basket.parent!!.screens.last() as CguScreen
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(server.data["antiwaste_cgu_link"].toString()))
        org.robolectric.Shadows.shadowOf(activity!!.get().packageManager).addResolveInfoForIntent(link, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        terms.getFooterSignal().view.onTap!!()
        idle()
        assertEquals(link.data, org.robolectric.Shadows.shadowOf(activity!!.get()).nextStartedActivity?.data)
    }

    /** The cards tab's vouchers offer paperless receipts: their screen shows the counter; turned on, their help shows; turned off again. */
    @Test
    fun paperlessReceiptsAreTurnedOnAndOffWithTheirCounterAndHelp() {
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        saveSession()
        activity = launchApp()
        val tabs = SKRootStack.screens.last() as MainScreen
        tabs.sections.selectTab(tabs.cardsSection)
        idle()
        val vouchers = ((tabs.cardsSection.screen as TabStackScreen).stack.currentScreen() as app.mycards.PaymentBarcodeController).paymentModel.vouchersList
        waitWhile { vouchers.items.none { it is app.fidelity.items.LastUpdateState } }
        vouchers.items.filterIsInstance<app.fidelity.items.LastUpdateState>().first().holder.part<() -> Unit>("onTapActivateOption")()
        idle()
        val demat = SKRootStack.screens.last() as oblavio.OblaVioScreen
        val counter = demat.part<oblavio.OblaVioScreen2>("presenter").part<tech.skot.view.live.MutableSKLiveData<String?>>("counterText")
        waitWhile { counter.value == null }
        assertEquals("125000", counter.value)
        fun shown(id: Int, v: android.view.View = activity!!.get().window.decorView): android.view.View? = if (v.id == id && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(id, g.getChildAt(it)) } }
        shown(fr.valtavik.fidelite.R.id.topButton)!!.performClick()
        waitWhile { marie["receipt_opt_in"] != true }
        assertEquals(listOf(true, true), listOf(marie["receipt_opt_in"], marie["voucher_opt_in"]))
        // on, the screen (opened again by the vouchers' paperless action) offers its help and turning it off
        app.mycards.LoadBaAction(fr.valtavik.fidelite.states.rootState.connectedState!!)()
        idle()
        val on = SKRootStack.screens.last() as oblavio.OblaVioScreen
        waitWhile { on.statusField.clicks.onTap == null }
        assertTrue(shownView(activity!!.get().window.decorView, app.factory.strings.dematEnabledTitle) != null)
        on.statusField.clicks.onTap!!()
        idle()
        assertTrue(on.pendingStates.shownScreen is oblavio.OblaVioHelpScreen)
        on.paperField.clicks.onTap!!()
        waitWhile { marie["receipt_opt_in"] != false }
        assertEquals(false, marie["receipt_opt_in"])
    }

    /** Store 0042 as the stub holds it. */
    @Suppress("UNCHECKED_CAST")
    private fun store0042() = (server.data["stores"] as List<*>).map { it as MutableMap<String, Any?> }.single { it["sapCode"] == "0042" }

    /** My store's next reception, as the stub holds it: its day (today's until its orders close, else tomorrow's) and its start and end times. */
    private fun reception(): Pair<java.time.LocalDate, List<String>> {
        val times = store0042()["antiwasteReception"] as Map<*, *>
        val today = java.time.LocalDate.now()
        val day = if (java.time.LocalTime.now() < java.time.LocalTime.parse(times["orderClosing"].toString())) today else today.plusDays(1)
        return day to listOf(times["start"].toString(), times["end"].toString())
    }

    /** The promos tab's anti-waste card tells the day of my store's next reception. */
    @Test
    fun theAntiWasteCardTellsTheDayOfMyStoresNextReception() {
        val day = java.time.format.DateTimeFormatter.ofPattern("EEEE dd/MM", java.util.Locale.FRANCE).format(reception().first)
        server.users().single { it["email"] == "marie.durand@example.com" }["preferred_store"] = "0042"
        saveSession()
        activity = launchApp()
        // the card's text, its last line the day
        fun line() = shownView(activity!!.get().window.decorView) { it.lines().last() == day }
        waitWhile { line() == null }
        assertTrue(line() != null)
    }

    /** The payment page tells the pick-up slot of my store's reception. */
    @Test
    fun thePaymentPageTellsThePickUpSlotOfMyStoresReception() {
        val (start, end) = reception().second
        order(basket())
        val slot = services.strings.pickupSlotFormat.format(start, end)
        waitWhile { shownView(activity!!.get().window.decorView, slot) == null }
        assertTrue(shownView(activity!!.get().window.decorView, slot) != null)
    }

    /** The shown view whose text is [text], tapped where it takes taps. */
    private fun tap(text: String) {
        var view = shownView(activity!!.get().window.decorView, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as android.view.View
        view.performClick()
        idle()
    }

    /** In a zone behind UTC, an evening reception's card tells the reception's local day, not the next one. */
    @Test
    fun theAntiWasteCardTellsTheReceptionsDayInTheDevicesZone() {
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Cayenne"))
        try {
            (store0042()["antiwasteReception"] as MutableMap<String, Any?>)
                .putAll(mapOf("start" to "21:10", "end" to "22:00"))
            theAntiWasteCardTellsTheDayOfMyStoresNextReception()
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** A store with no reception: the card shows no day and no label for it. */
    @Test
    fun withNoReceptionTheAntiWasteCardShowsNoDay() {
        store0042().remove("antiwasteReception")
        server.users().single { it["email"] == "marie.durand@example.com" }["preferred_store"] = "0042"
        saveSession()
        activity = launchApp()
        waitUntil { shownView(activity!!.get().window.decorView, app.factory.strings.antigaspiTitle) != null }
        assertTrue(shownView(activity!!.get().window.decorView, app.factory.strings.antigaspiTitle) != null)
        assertEquals(null, shownView(activity!!.get().window.decorView) { it.contains(app.factory.analyticsTracker.secondaryLabel()) })
    }

    /** The baskets' offer conditions open their terms page, which Back and its header link both close, back on the baskets. */
    @Test
    fun theTermsPageClosesBackToTheBasketsBothWays() {
        val basket = basket()
        val stack = basket.parent!!
        for (close in listOf({ activity!!.get().onBackPressedDispatcher.onBackPressed(); idle() }, { tap(app.factory.analyticsTracker.cguLinkText) })) {
            tap(activity!!.get().getString(fr.valtavik.fidelite.R.string.button_label_offer_conditions))
            assertTrue(stack.screens.last() is CguScreen)
            close()
            assertEquals(basket, stack.screens.last())
        }
    }

    /** On a phone, the payment page's pot row, touched as a finger does, ticks the pot. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePaymentPagesPotRowTakesAFingersTouch() {
        val payment = order(basket())
        waitWhile { !payment.cagnotteCheck().view.isEnabled }
        idle()
        val pot = activity!!.get().findViewById<android.view.View>(fr.valtavik.fidelite.R.id.sgoCagnotte)
        touch(pot.findViewById(fr.valtavik.fidelite.R.id.cardViewContent))
        idle()
        assertTrue(pot.findViewById<android.widget.CompoundButton>(fr.valtavik.fidelite.R.id.checkbox).isChecked)
    }

    /** On a phone, the basket page's store row, touched as a finger does, opens my card's screen. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theBasketsStoreRowTakesAFingersTouch() {
        val basket = basket()
        waitWhile { basket.labelCard.view.hidden }
        val row = activity!!.get().findViewById<android.view.View>(fr.valtavik.fidelite.R.id.preferredStoreItem)
        touch(swipedTo { row.findViewById(fr.valtavik.fidelite.R.id.cardViewContent) })
        idle()
        assertTrue(SKRootStack.screens.last() is card.api.MyCardScreen)
    }
}
