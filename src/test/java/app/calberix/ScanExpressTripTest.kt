package app.calberix

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.os.BatteryManager
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.articles.ArticleItemModule
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import app.business.setupFakeLocation
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.dashboard.WebScreen
import app.tabbar.SimpleTabModel
import app.network.startStubApi
import app.offers4.PromosViewModel
import app.tabbar.TabStackScreen
import app.payment.AbstractCbCodeScreen
import calberix.BuyingVouchersScreen
import calberix.CalbeRixEndTripCaisseViewModel
import calberix.CalbeRixEvalViewModel
import calberix.CalbeRixViewModel
import calberix.CalbeRixPayLandingScreen
import calberix.CbStatusPresenter
import calberix.CalbeRixPaymentModeViewModel
import calberix.EndShopViewModel
import cybetia.ConnectedState
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.launchAppWithPayment
import fr.valtavik.fidelite.android.typePin
import fr.valtavik.fidelite.android.waitUntil
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import fr.valtavik.fidelite.android.swipedTo
import fr.valtavik.fidelite.android.touch
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import fr.valtavik.fidelite.model.models.store.LatLng
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowView
import pelberia.CalbeRixAddManualScreen
import pelberia.CalbeRixAddScanScreen
import pelberia.CalbeRixBasketEmptyScreen
import pelberia.CalbeRixBasketProductScreen
import pelberia.CalbeRixBasketScreen
import pelberia.CalbeRixCategoryArticlesPage
import pelberia.CalbeRixProductScreen
import stubserver.debtorStates
import stubserver.l
import stubserver.m
import stubserver.trips
import tech.skot.core.components.SKRootStack
import video.VideoScreen

/** Scan Express, from the app's start with a saved session, tapped as the user taps it. */
@RunWith(RobolectricTestRunner::class)
class ScanExpressTripTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    /** How the app is started: with a saved session; a test of paying by card starts it with the payment set up. */
    private var launch: () -> ActivityController<RootActivity> = { saveSession(); launchApp() }

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    /** Lets the main looper run until [done] holds, as the stub API answers from other threads. */
    private fun waitFor(done: () -> Boolean) = waitUntil(done = done)

    /** The shown view whose text is [text], or null. */
    private fun shown(text: String) = shownView(activity!!.get().window.decorView, text)

    /** Taps the shown view whose text is [text], as the user does. */
    private fun tap(text: String) {
        var view = shown(text) ?: error("nothing shows $text")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        waitFor { true }
    }

    private fun top() = SKRootStack.screens.last()

    /** Where [view] stands on the screen, from its top. */
    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    /** The Scan Express onboarding, opened from the home tab's in-store services card. */
    private fun onboarding(): CalbeRixOnBoardingScreen2 {
        activity = launch()
        val tabs = top() as MainScreen
        val home = (tabs.homeSection.screen as TabStackScreen).stack.currentScreen() as PromosViewModel
        waitFor { shown(app.factory.strings.servicesTitle) != null }
        tap(app.factory.strings.servicesTitle)
        waitFor { top() is CalbeRixOnBoardingScreen2 }
        return top() as CalbeRixOnBoardingScreen2
    }

    /**
     * The device in the store: the app's own fake position (its debug setting) at [latLng], the battery charged, a back
     * camera that the user lets the app use (ML Kit started as the app's process starts it: its init provider, which
     * Robolectric doesn't run).
     */
    private fun inStore(latLng: LatLng) = runBlocking {
        val app = activity!!.get().application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        fr.valtavik.fidelite.android.backCamera(app)
        shadowOf(activity!!.get().getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        val location = rootState.sessionBusiness
        location.fakeLatLngPref.set(latLng)
        location.fakeGeolocPref.setValue(true)
        // the start turns the fake position off once; set it up again after that
        while (location.clearFakeGpsPref.get() != false) delay(10)
        location.setupFakeLocation()
    }

    @Test
    fun theOnboardingsStartFindsTheStoreAndStartsATrip() {
        startInAScanStore()
        waitFor { top() !is CalbeRixOnBoardingScreen2 }
        assertTrue(top() is CalbeRixBasketScreen)
        assertEquals("0042", (rootState.connectedState as ConnectedState).calbeRixState?.calbeRixDetail)
    }

    @Test
    fun awayFromTheStoreTheStartListsTheScanStoresAndOpensTheChosenOnesCard() {
        onboarding()
        inStore(LatLng(45.45, 4.3872))
        activity!!.get().findViewById<View>(R.id.btnStart).performClick()
        waitFor { top() is CalbeRixOnBoardingStore && shown("Saint-Étienne Centre") != null }
        tap("Saint-Étienne Centre")
        waitFor { top() is StoreCardModel }
        assertTrue(top() is StoreCardModel)
        // its title bar at the top, then its title, then its text
        val views = listOf(R.id.calbeRixActionBar, R.id.tvDetailsTitle, R.id.tvAddCbTitle).map { activity!!.get().findViewById<View>(it) }
        waitFor { views.all { it.height > 0 } }
        assertTrue(views.all { it.isShown } && views.map(::top).zipWithNext().all { (a, b) -> b > a })
    }

    @Test
    fun aBlockedCardsStartShowsTheBlockedScreenWhoseInfoOpensTheHelpAndWhoseBackClosesIt() {
        onboarding()
        inStore(LatLng(45.4397, 4.3872))
        // the card as the start loads it answered first: an answer read after the card is cancelled opens the cancelled card's screen
        val card = CoroutineScope(Dispatchers.IO).async { (rootState.connectedState as ConnectedState).userBusiness.fidelityCardInfos.get() }
        waitFor { card.isCompleted }
        server.users().single { it["email"] == "marie.durand@example.com" }["card_cancelled"] = true
        activity!!.get().findViewById<View>(R.id.btnStart).performClick()
        waitFor { top() is CalbeRixCoordinator && activity!!.get().findViewById<View>(R.id.ivCguInfo) != null }
        // its title and text say that the card is blocked
        assertTrue(shown(app.factory.analyticsTracker.popinVerifAuthBlockedAccountTitle) != null && shown(app.factory.analyticsTracker.popinVerifAuthBlockedAccountDesc) != null)
        // its title bar at the top, then its title, then its text
        val texts = listOf(app.factory.analyticsTracker.popinVerifAuthBlockedAccountTitle, app.factory.analyticsTracker.popinVerifAuthBlockedAccountDesc)
        val tops = listOf(top(activity!!.get().findViewById(R.id.calbeRixActionBar))) + texts.map { top(shown(it)!!) }
        assertTrue(tops.toString(), tops.zipWithNext().all { (a, b) -> b > a })
        activity!!.get().findViewById<View>(R.id.ivCguInfo).performClick()
        waitFor { top() is WebScreen }
        assertTrue(top() is WebScreen)
        (top() as WebScreen).dismiss()
        waitFor { top() is CalbeRixCoordinator && activity!!.get().findViewById<View>(R.id.ivBack)?.isShown == true }
        activity!!.get().findViewById<View>(R.id.ivBack).performClick()
        waitFor { top() is CalbeRixOnBoardingScreen2 }
        assertTrue(tech.skot.core.components.SKRootStack.screens.joinToString { it.javaClass.simpleName }, top() is CalbeRixOnBoardingScreen2)
    }

    /** The onboarding's start tapped in a scan store (Saint-Étienne Centre). */
    private fun startInAScanStore() {
        onboarding()
        inStore(LatLng(45.4397, 4.3872))
        activity!!.get().findViewById<View>(R.id.btnStart).performClick()
    }

    /** A trip ended in a scan store, resumed from the home tab's services card: the till's screen, then the rating. */
    private fun ratedAtTheTill() {
        startInAScanStore()
        waitFor { top() is CalbeRixBasketScreen }
        // the basket's pages have no model: the product is scanned, the basket refreshed and the trip ended on the trip's session
        val trip = (rootState.connectedState as ConnectedState).calbeRixState!!.calbeRixHandler
        // off the main thread, whose looper the session's answers may need
        val ended = CoroutineScope(Dispatchers.IO).async {
            trip.addProduct2("3000000000011", false, Clock.System.now())
            trip.refresh(true)
            trip.endTrip()
        }
        waitFor { ended.isCompleted }
        (top() as CalbeRixBasketScreen).dismiss()
        waitFor { shown(app.factory.strings.servicesTitle) != null }
        tap(app.factory.strings.servicesTitle)
        waitFor { top() is CalbeRixEndTripCaisseViewModel }
        assertTrue(top() is CalbeRixEndTripCaisseViewModel)
        // the till's status is polled, then the trip is rated
        waitFor { top() is CalbeRixEvalViewModel }
    }

    @Test
    fun anEndedTripResumesAtTheTillAndIsRated() {
        ratedAtTheTill()
        assertTrue(top() is CalbeRixEvalViewModel)
        activity!!.get().findViewById<View>(R.id.smileySuperButton).findViewById<View>(R.id.card).performClick()
        // the chosen smiley shows big, then the commentary screen opens, whose send button sends the rating and comment
        waitFor { activity!!.get().findViewById<View>(R.id.emoji).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity!!.get().findViewById<View>(R.id.emoji).visibility)
        waitFor { top() is CalbeRixViewModel }
        assertTrue(top() is CalbeRixViewModel)
        val commentary = { activity!!.get().findViewById<TextInputLayout>(R.id.commentary)?.editText }
        waitFor { commentary() != null }
        commentary()!!.setText("Quick checkout")
        tap(app.factory.strings.secondaryText)
        val ratings = { (server.data["customer_service_messages"] as List<*>?).orEmpty().map { (it as Map<*, *>).let { m -> m["smiley_result"] to m["comment"] } } }
        waitFor { ratings().isNotEmpty() }
        assertEquals(listOf("super" to "Quick checkout"), ratings())
    }

    /** A product typed in and its sheet fetched, then [code] typed in on the entry page too; the quantities of the server's basket lines. */
    private fun typeInAProductThen(code: String): () -> List<Any?> {
        val lines = typeInAProduct()
        val handler = rootState.connectedState!!.calbeRixState!!.calbeRixHandler
        waitFor { runBlocking { handler.localBasket.get(null) }.singleOrNull()?.productInfos != null }
        val entry = (top() as CalbeRixBasketScreen).pager.screens[2] as CalbeRixAddManualScreen
        entry.barcode.text = code
        entry.validateButton.view.onTap!!()
        waitFor { lines().size == 2 }
        return lines
    }

    /** A trip started in a scan store and a product's barcode typed in on the basket's entry page; the quantities of the server's basket lines. */
    private fun typeInAProduct(): () -> List<Any?> {
        startInAScanStore()
        waitFor { top() is CalbeRixBasketScreen }
        val basket = top() as CalbeRixBasketScreen
        // the basket page's first load of the server's basket done (its answer replaces the local basket)
        val handler = rootState.connectedState!!.calbeRixState!!.calbeRixHandler
        waitFor { handler.totalBasketPrice.value != null }
        val lines = { ((server.trips().values.single() as Map<*, *>)["items"] as List<*>).map { (it as Map<*, *>)["quantity"] } }
        // a swipe past the scan page shows the basket's entry page, where the product's barcode is typed in
        basket.pager.selectedPageIndex = 2
        val entry = basket.pager.screens[2] as CalbeRixAddManualScreen
        entry.barcode.text = "3000000000011"
        entry.validateButton.view.onTap!!()
        waitFor { lines().isNotEmpty() }
        // the product in the trip's local basket too, which its card's quantity changes read
        waitFor { runBlocking { handler.localBasket.get(null) }.isNotEmpty() }
        return lines
    }

    @Test
    fun aProductTypedInIsAddedToTheBasketAndItsQuantityChangedOnItsCard() {
        val lines = typeInAProduct()
        assertEquals(listOf(1), lines())
        // the basket's page with its total in the empty basket's page's place, which ends its work quietly: no error shows
        val basket = top() as CalbeRixBasketScreen
        basket.pager.selectedPageIndex = 0
        waitFor { activity!!.get().findViewById<View>(R.id.total)?.isShown == true }
        assertEquals(null, activity!!.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text)
        basket.pager.selectedPageIndex = 2
        // once shown, the product stays on its card, its sheet fetched onto its line
        val handler = rootState.connectedState!!.calbeRixState!!.calbeRixHandler
        waitFor { runBlocking { handler.localBasket.get(null) }.singleOrNull()?.productInfos != null }
        assertEquals("Café moulu 250 g", runBlocking { handler.localBasket.get(null) }.single().productInfos?.productName)
        // the product's card: its quantity picker, 3 picked
        pick("3")
        waitFor { lines() == listOf(3) }
        assertEquals(listOf(3), lines())
    }

    @Test
    fun aQuantityOf0AsksToConfirmAndTheConfirmedProductLeavesTheBasket() {
        val lines = typeInAProduct()
        // the quantity picker and the popin each show in one window
        activity!!.get().findViewById<View>(R.id.ivQuantity).performClick()
        inADialog("0")
        assertEquals(1, inDialogs("0").size)
        tapInADialog("0")
        inADialog(app.factory.analyticsTracker.confirmButton)
        assertEquals(1, inDialogs(app.factory.analyticsTracker.confirmButton).size)
        tapInADialog(app.factory.analyticsTracker.confirmButton)
        waitFor { lines().isEmpty() }
        assertEquals(emptyList<Any?>(), lines())
    }

    @Test
    fun theBasketsCancelConfirmedCancelsTheTripAndOpensANewBasket() {
        typeInAProduct()
        val basket = top() as CalbeRixBasketScreen
        val states = { server.trips().values.map { (it as Map<*, *>)["state"] } }
        // back to the basket's page (a swipe), which holds the product
        basket.pager.selectedPageIndex = 0
        waitFor { shown("Cancel my basket") != null }
        tap("Cancel my basket")
        tapInADialog("Cancel the basket")
        waitFor { top() is CalbeRixBasketScreen && top() !== basket }
        assertTrue(top() is CalbeRixBasketScreen && top() !== basket)
        assertEquals(listOf("CANCELLED", "STARTED"), states())
        // the new basket in the cancelled one's place: back leaves Scan Express
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        waitFor { top() !is CalbeRixBasketScreen }
        assertTrue(top() is MainScreen)
    }

    @Test
    fun aLongPressOnTheAccountsVersionOpensTheDebugScreenWhoseSwitchTurnsTheFakePositionOn() {
        activity = launch()
        val tabs = top() as MainScreen
        (tabs.accountSection.content.view as SimpleTabModel).onTap()
        waitFor { activity!!.get().findViewById<View>(R.id.tvVersion)?.isShown == true }
        activity!!.get().findViewById<View>(R.id.tvVersion).performLongClick()
        val account = (tabs.accountSection.screen as TabStackScreen).stack
        waitFor { account.screens.last() is CalbeRixDebugScreen && shown("Fake GPS") != null }
        val location = rootState.sessionBusiness
        // the start turns the fake position off once
        runBlocking { while (location.clearFakeGpsPref.get() != false) delay(10) }
        waitFor { !location.fakeGeolocEnabled }
        assertEquals(false, location.fakeGeolocEnabled)
        tap("Fake GPS")
        waitFor { location.fakeGeolocEnabled }
        assertEquals(true, runBlocking { location.fakeGeolocPref.get() })
    }

    @Test
    fun aTripWhosePaymentIsPendingResumesAtThePayLandingAndOncePaidAndCheckedAtTheTillIsRated() {
        startInAScanStore()
        waitFor { top() is CalbeRixBasketScreen }
        // the trip's in-app payment started, then the app was left (the test adds the payment to the stub server)
        val trip = server.trips().values.single() as MutableMap<String, Any?>
        trip["payment"] = "PENDING"
        (top() as CalbeRixBasketScreen).dismiss()
        waitFor { shown(app.factory.strings.servicesTitle) != null }
        tap(app.factory.strings.servicesTitle)
        waitFor { top() is CalbeRixPayLandingScreen }
        assertTrue(top() is CalbeRixPayLandingScreen)
        // the landing polls the payment; once validated, it ends the trip and shows the card payment's status
        trip["payment"] = "VALIDATED"
        // the status screen reads the trip waiting at the till, then polls its payment's status
        waitFor { (top() as? CbStatusPresenter)?.transactionJob != null }
        assertEquals("WAITING_FOR_OPERATOR", trip["state"])
        // the status screen records its page as it shows (its base, CalbeRixBaseScreen2)
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("screenView: name=finish_transaction_pay_inapp,") })
        // the till checks the paid trip (the test completes it on the stub server); the status screen goes on to the rating
        trip["state"] = "COMPLETED"
        // (it polls every 15 s of the main looper's time, then shows the outcome for 4 s: a second of it at a time)
        waitUntil(1000) { top() is CalbeRixEvalViewModel }
        assertTrue(top() is CalbeRixEvalViewModel)
    }

    /** Opens the quantity picker of the product's card and taps the row of [text]. */
    private fun pick(text: String) {
        activity!!.get().findViewById<View>(R.id.ivQuantity).performClick()
        tapInADialog(text)
    }

    /** The views whose text is [text] in the shown dialogs and sheets, opened from the activity or a page's fragment. */
    private fun inDialogs(text: String): List<View> {
        fun dialogs(fragments: List<Fragment>): List<DialogFragment> =
            fragments.filterIsInstance<DialogFragment>() + fragments.flatMap { dialogs(it.childFragmentManager.fragments) }
        return dialogs(activity!!.get().supportFragmentManager.fragments).mapNotNull { it.dialog?.window?.decorView?.let { root -> shownView(root, text) } }
    }

    /** The view whose text is [text] in a shown dialog or sheet, once one shows it. */
    private fun inADialog(text: String): View {
        waitFor { inDialogs(text).isNotEmpty() }
        return inDialogs(text).lastOrNull() ?: error("no dialog shows $text")
    }

    /** Taps the view whose text is [text] in a shown dialog or sheet. */
    private fun tapInADialog(text: String) {
        var view = inADialog(text)
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        waitFor { true }
    }

    @Test
    fun aCategoryCardOfTheEntryPageListsItsArticlesAndThePickedOneIsAddedToTheBasket() {
        startInAScanStore()
        waitFor { top() is CalbeRixBasketScreen }
        val basket = top() as CalbeRixBasketScreen
        basket.pager.selectedPageIndex = 2
        waitFor { activity!!.get().findViewById<View>(R.id.cardBakery) != null }
        activity!!.get().findViewById<View>(R.id.cardBakery).performClick()
        waitFor { top() is CalbeRixCategoryArticlesPage && shown("Baguette tradition") != null }
        tap("Baguette tradition")
        val codes = { ((server.trips().values.single() as Map<*, *>)["items"] as List<*>).map { (it as Map<*, *>)["code"] } }
        waitFor { codes().isNotEmpty() }
        assertEquals(listOf("3000000000059"), codes())
        assertTrue(top() === basket)
    }

    /** A product typed into the basket, its checkout's recap confirmed: the payment modes. */
    private fun checkout(): MutableMap<String, Any?> {
        typeInAProduct()
        // back to the basket's page (a swipe), whose checkout is tapped
        (top() as CalbeRixBasketScreen).pager.selectedPageIndex = 0
        waitFor { activity!!.get().findViewById<View>(R.id.btnCheckout)?.isShown == true }
        activity!!.get().findViewById<View>(R.id.btnCheckout).performClick()
        // the recap shown with the basket's advantage and the pot
        val handler = rootState.connectedState!!.calbeRixState!!.calbeRixHandler
        waitFor { top() is EndShopViewModel && activity!!.get().findViewById<View>(R.id.confirmButton) != null && handler.basketAdvantage.current != null && handler.loyaltyAmount.current != null }
        activity!!.get().findViewById<View>(R.id.confirmButton).performClick()
        waitFor { top() is CalbeRixPaymentModeViewModel && shown("Sgo pay caisse title") != null }
        @Suppress("UNCHECKED_CAST")
        return server.trips().values.single() as MutableMap<String, Any?>
    }

    @Test
    fun thePaymentModesPageShowsTheBasketsTotalInEurosAndTheAppModesPendingVoucherCount() {
        checkout()
        // the recap's total (one product at 5.00), its euro sign once
        val total = { activity!!.get().findViewById<android.widget.TextView>(R.id.total).text.toString() }
        waitFor { total().isNotEmpty() }
        assertEquals("5 €", total())
        // one voucher pending, counted on the app mode's card
        waitFor { shown("Pending count label 1") != null }
        assertTrue(shown("Pending count label 1") != null)
    }

    @Test
    fun theCheckoutsTillModeEndsTheTripWhichTheTillChecksThenItIsRated() {
        val trip = checkout()
        assertEquals("STARTED", trip["state"])
        activity!!.get().findViewById<View>(R.id.payerEnCaisse).findViewById<View>(R.id.cardViewContent).performClick()
        waitFor { top() is CalbeRixEndTripCaisseViewModel }
        assertEquals("WAITING_FOR_OPERATOR", trip["state"])
        // the code that the till scans, drawn as a barcode: the one that the trip's end gave
        val code = { (activity!!.get().findViewById<ImageView>(R.id.imgCode)?.drawable as? BitmapDrawable)?.bitmap }
        waitFor { code() != null || top() !is CalbeRixEndTripCaisseViewModel }
        val image = code()!!
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels))))
        assertEquals(server.trips().keys.single().takeLast(12), read.text)
        // the till screen finds the trip waiting for the operator, then the trip is rated
        waitFor { top() is CalbeRixEvalViewModel }
        assertTrue(top() is CalbeRixEvalViewModel)
    }

    @Test
    fun theCheckoutsAppModePaysTheBasketWithTheLoyaltyPotEndsTheTripAndIsRatedOnceTheTillChecksIt() {
        val trip = checkout()
        // paying with the app: a voucher is pending, the vouchers' screen shows it; continued without it, the pay landing
        activity!!.get().findViewById<View>(R.id.payerAvecCasinoMax).findViewById<View>(R.id.cardViewContent).performClick()
        waitFor { top() is BuyingVouchersScreen && shown("Sgo ba cta continue") != null }
        tap("Sgo ba cta continue")
        waitFor { top() is CalbeRixPayLandingScreen && activity!!.get().findViewById<View>(R.id.sgoCagnotte) != null }
        // the pot (12.50) covers the basket (5.00): the pot's box checked, then pay
        waitFor { activity!!.get().findViewById<View>(R.id.sgoCagnotte).findViewById<View>(R.id.disabledLayer).visibility != View.VISIBLE }
        activity!!.get().findViewById<View>(R.id.sgoCagnotte).findViewById<View>(R.id.cardViewContent).performClick()
        waitFor { activity!!.get().findViewById<View>(R.id.sgoCagnotte).findViewById<CompoundButton>(R.id.checkbox).isChecked }
        activity!!.get().findViewById<View>(R.id.payButton).performClick()
        waitFor { top() is CbStatusPresenter }
        assertEquals(5.0, trip["loyalty"])
        assertEquals("WAITING_FOR_OPERATOR", trip["state"])
        // the status screen reads the trip waiting at the till, then polls its payment's status; then the till checks it
        waitFor { (top() as? CbStatusPresenter)?.transactionJob != null }
        trip["state"] = "COMPLETED"
        waitUntil(1000) { top() is CalbeRixEvalViewModel }
        assertTrue(top() is CalbeRixEvalViewModel)
    }

    @Test
    fun aVoucherActivatedOnTheVouchersScreenPaysTheBasketWhichThenEndsTheTrip() {
        val trip = checkout()
        activity!!.get().findViewById<View>(R.id.payerAvecCasinoMax).findViewById<View>(R.id.cardViewContent).performClick()
        waitFor { top() is BuyingVouchersScreen && shown("Activate voucher label") != null }
        // the 5.00 voucher pays the 5.00 basket: the continue button becomes pay now
        tap("Activate voucher label")
        waitFor { (trip["vouchers"] as List<*>).isNotEmpty() && shown("Sgo ba cta paynow") != null }
        tap("Sgo ba cta paynow")
        waitFor { top() is CbStatusPresenter }
        assertEquals("9900000000011", ((trip["vouchers"] as List<*>).single() as Map<*, *>)["ean"])
        assertEquals("WAITING_FOR_OPERATOR", trip["state"])
    }

    @Test
    fun theCheckoutsAppModePaysTheBasketByCardThroughThePaymentBarcodeOnceThePinIsChecked() {
        launch = ::launchAppWithPayment
        val trip = checkout()
        activity!!.get().findViewById<View>(R.id.payerAvecCasinoMax).findViewById<View>(R.id.cardViewContent).performClick()
        waitFor { top() is BuyingVouchersScreen && shown("Sgo ba cta continue") != null }
        tap("Sgo ba cta continue")
        // the validated card chosen, the pot's box left unchecked: pay asks for the PIN, whose barcode pays the basket
        waitFor { top() is CalbeRixPayLandingScreen && activity!!.get().findViewById<View>(R.id.payButton)?.isEnabled == true }
        activity!!.get().findViewById<View>(R.id.payButton).performClick()
        waitFor { top() is AbstractCbCodeScreen }
        typePin(top() as AbstractCbCodeScreen, "1357")
        val payment = { debtorStates(server.userById(trip["user"].toString())!!).map { it as MutableMap<String, Any?> }.singleOrNull { it["uuid"] == trip["payment"] } }
        waitFor { payment() != null }
        assertEquals(5.0, payment()!!["amount"])
        // the wallet validates the payment; the landing's polling ends the trip and shows the card payment's status
        payment()!!["debtorStatus"] = "VALIDATED"
        waitFor { top() is CbStatusPresenter }
        assertEquals("WAITING_FOR_OPERATOR", trip["state"])
    }

    /** A trip started in a scan store, its basket page loaded, and its scan button tapped: the camera scan page. */
    private fun scanPage(): CalbeRixAddScanScreen {
        startInAScanStore()
        waitFor { top() is CalbeRixBasketScreen }
        val handler = rootState.connectedState!!.calbeRixState!!.calbeRixHandler
        waitFor { handler.totalBasketPrice.value != null }
        val basket = top() as CalbeRixBasketScreen
        activity!!.get().findViewById<View>(R.id.ivScanButton).performClick()
        waitFor { basket.pager.selectedPageIndex == 1 && activity!!.get().findViewById<View>(R.id.cbBackToBasket) != null }
        return basket.pager.screens[1] as CalbeRixAddScanScreen
    }

    /** The barcodes of the server's basket lines. */
    private fun codes() = ((server.trips().values.single() as Map<*, *>)["items"] as List<*>).map { (it as Map<*, *>)["code"] }

    @Test
    fun theScanPageAddsEachProductScannedAndAsksAboutOneThatTheStoreDoesNotKnow() {
        val page = scanPage()
        // the camera and its detector are a device: the page's scanner is handed each code read, as a scan does
        page.inputView.onBarcodeFound("3000000000011")
        waitFor { codes() == listOf("3000000000011") && !page.addFinished }
        page.inputView.onBarcodeFound("3000000000028")
        waitFor { codes() == listOf("3000000000011", "3000000000028") && !page.addFinished }
        assertEquals(listOf("3000000000011", "3000000000028"), codes())
        page.inputView.onBarcodeFound("3000000000097")
        // its dialog, once, titled with the product's name
        assertTrue(inADialog(app.factory.analyticsTracker.getDialogTitle().format("Article inconnu")).isShown)
        assertEquals(1, inDialogs(app.factory.analyticsTracker.getCancelLabel()).size)
    }

    /** On a phone's screen, drawn as the start example draws it. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi") @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterTheUnknownProductsDialogIsCancelledTheScanPageAddsTheNextProduct() {
        val page = scanPage()
        page.inputView.onBarcodeFound("3000000000097")
        // its cancel button within its window, where the user taps it
        val cancel = inADialog(app.factory.analyticsTracker.getCancelLabel())
        assertTrue(IntArray(2).also { cancel.getLocationInWindow(it) }[1] + cancel.height <= cancel.rootView.height)
        tapInADialog(app.factory.analyticsTracker.getCancelLabel())
        waitFor { codes().isEmpty() && !page.addFinished }
        page.inputView.onBarcodeFound("3000000000035")
        waitFor { codes() == listOf("3000000000035") }
        assertEquals(listOf("3000000000035"), codes())
    }

    @Test
    fun theBasketPagesCalculateButtonTotalsTheProductsScannedSinceItsLastTotal() {
        val page = scanPage()
        page.inputView.onBarcodeFound("3000000000011")
        waitFor { codes() == listOf("3000000000011") && !page.addFinished }
        page.inputView.onBarcodeFound("3000000000035")
        waitFor { codes().size == 2 && !page.addFinished }
        // the basket page: the 5.00 total is stale, the calculate button shows in its place
        (top() as CalbeRixBasketScreen).pager.selectedPageIndex = 0
        val calculate = { activity!!.get().findViewById<View>(R.id.calculerEconomiesButton) }
        val total = { activity!!.get().findViewById<android.widget.TextView>(R.id.total) }
        waitFor { calculate()?.isShown == true && total()?.isShown == false }
        assertFalse(total().isShown)
        calculate().performClick()
        waitFor { total().isShown && total().text.startsWith("5,95") }
        assertTrue(total().text.toString(), total().isShown && total().text.startsWith("5,95"))
    }

    /** The scan page's keyboard's code added to the basket: the page's product card, once its sheet is fetched. */
    private fun typedOnTheScanPage(): View {
        scanPage()
        tap("Type the code")
        activity!!.get().findViewById<EditText>(R.id.etCode).setText("3000000000011")
        activity!!.get().findViewById<View>(R.id.btnValidateCode).performClick()
        waitFor { codes() == listOf("3000000000011") }
        assertEquals(listOf("3000000000011"), codes())
        val card = activity!!.get().findViewById<View>(R.id.overlayBottom).findViewById<View>(R.id.addProductCard)
        val handler = rootState.connectedState!!.calbeRixState!!.calbeRixHandler
        waitFor { card.findViewById<View>(R.id.btnDetails).isShown && runBlocking { handler.localBasket.get(null) }.singleOrNull()?.productInfos != null }
        return card
    }

    @Test
    fun theScanPagesKeyboardAddsTheTypedCodeAndATapOnItsProductShowsItsDetails() {
        // the product's card, its sheet fetched: its details
        val card = typedOnTheScanPage()
        card.findViewById<View>(R.id.btnDetails).performClick()
        assertTrue(inADialog("Café moulu 250 g").isShown)
        // its nutrient rows one under another
        val rows = (0..3).map { top(inADialog("Label type$it")) }
        assertTrue(rows.toString(), rows.zipWithNext().all { (a, b) -> b > a })
    }

    @Test
    fun anEmptyBasketShowsTheStepsAndItsScanOpensTheScanPageWhoseProductFillsTheBasketPage() {
        startInAScanStore()
        waitFor { top() is CalbeRixBasketScreen && shown(app.factory.stringTable.allowedCategoriesIds) != null }
        assertTrue(shown(app.factory.stringTable.allowedCategoriesIds) != null)
        val basket = top() as CalbeRixBasketScreen
        // the empty page's own scan button
        (shown(app.factory.stringTable.allowedCategoriesIds)!!.parent as View).findViewById<View>(R.id.ivScanButton).performClick()
        waitFor { basket.pager.selectedPageIndex == 1 && activity!!.get().findViewById<View>(R.id.cbBackToBasket) != null }
        assertEquals(1, basket.pager.selectedPageIndex)
        // a scan, with the box that goes back to the basket checked: the basket's page, with the product
        activity!!.get().findViewById<View>(R.id.cbBackToBasket).performClick()
        (basket.pager.screens[1] as CalbeRixAddScanScreen).inputView.onBarcodeFound("3000000000011")
        waitFor { basket.pager.selectedPageIndex == 0 && basket.pager.screens[0] is CalbeRixBasketProductScreen }
        assertTrue(basket.pager.screens[0] is CalbeRixBasketProductScreen)
    }

    @Test
    fun theScanStoresShoppingListButtonShowsMyListsArticles() {
        // an article on my list, as an earlier session of the app left it
        launch = {
            saveSession()
            runBlocking {
                (rootState.connectedState as ConnectedState).shoppingListBusiness
                    .addShoppingProduct(ArticleInfo(type = "", strikethrough = false, name = "Café moulu", id = "", category = "epicerie"))
            }
            launchApp()
        }
        // away from a scan store: the scan stores' list, whose shopping list button opens my list in Scan Express
        onboarding()
        inStore(LatLng(45.45, 4.3872))
        activity!!.get().findViewById<View>(R.id.btnStart).performClick()
        waitFor { top() is CalbeRixOnBoardingStore && shown(app.factory.strings.sgoSeeShoppingList) != null }
        tap(app.factory.strings.sgoSeeShoppingList)
        waitFor { top() is CalbeRixProductScreen && shown("Café moulu") != null }
        val list = top() as CalbeRixProductScreen
        assertEquals(listOf("Café moulu"), list.stateHolder.itemList.items.filterIsInstance<ArticleItemModule>().map { it.article.name })
        // back: the list closes, the scan stores' list shows again
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        waitFor { top() is CalbeRixOnBoardingStore }
        assertTrue(top() is CalbeRixOnBoardingStore)
    }

    /** Drawn as a phone draws it, whose frames run the pull's spinner to the end of its animation. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBasketPagesPullSyncsTheBasketAndStopsItsSpinner() {
        ShadowView.setUseRealDrawTraversals(true)
        try {
            typeInAProduct()
            val basket = top() as CalbeRixBasketScreen
            val handler = rootState.connectedState!!.calbeRixState!!.calbeRixHandler
            waitFor { runBlocking { handler.localBasket.get(null) }.singleOrNull()?.productInfos != null }
            basket.pager.selectedPageIndex = 0
            waitFor { activity!!.get().findViewById<View>(R.id.products)?.isShown == true && activity!!.get().findViewById<View>(R.id.total)?.isShown == true }
            val list = activity!!.get().findViewById<View>(R.id.products)
            val total = activity!!.get().findViewById<TextView>(R.id.total)
            // 3 of the product in the server's basket, as another terminal left it
            @Suppress("UNCHECKED_CAST")
            ((server.trips().values.single() as Map<*, *>)["items"] as List<MutableMap<String, Any?>>).single()["quantity"] = 3
            // the user's finger pulls the list down: the spinner shows until the synced basket's page tells its view
            pull(list)
            val swipe = activity!!.get().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
            waitFor { total.text.startsWith("15") && !swipe.isRefreshing }
            assertEquals("15 €", total.text.toString())
            assertTrue(shown("3") != null && shown("15.00") != null)
            assertFalse(swipe.isRefreshing)
        } finally {
            ShadowView.setUseRealDrawTraversals(false)
        }
    }

    /** The user's finger pulls [list] down. */
    private fun pull(list: View) {
        val at = IntArray(2).also { list.getLocationOnScreen(it) }
        fr.valtavik.fidelite.android.drag(activity!!.get().window.decorView, at[0] + list.width / 2f, at[1] + 10f, at[1] + 610f)
    }

    /** On a phone's screen: each smiley of the rating, touched where it shows, opens the commentary. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun eachSmileyOfTheRatingTouchedOpensTheCommentary() {
        ratedAtTheTill()
        for (smiley in listOf(R.id.smileyKoButton, R.id.smileyMehButton, R.id.smileySuperButton)) {
            touch(swipedTo { activity!!.get().findViewById<View>(smiley)?.findViewById(R.id.card) })
            waitFor { top() is CalbeRixViewModel }
            assertTrue(top() is CalbeRixViewModel)
            if (smiley != R.id.smileySuperButton) activity!!.get().onBackPressedDispatcher.onBackPressed()
        }
    }

    /** On a phone's screen: the till's status bar goes with the till's screen, leaving the rating, its commentary and the tabs to the finger. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theTillsStatusBarGoesWithItsScreen() {
        ratedAtTheTill()
        touch(swipedTo { activity!!.get().findViewById<View>(R.id.smileySuperButton)?.findViewById(R.id.card) })
        waitFor { top() is CalbeRixViewModel && shown(app.factory.strings.secondaryText) != null }
        touch(shown(app.factory.strings.secondaryText)!!)
        waitFor { top() is MainScreen && shown("My account") != null }
        val tabs = top() as MainScreen
        touch(shown("My account")!!.parent as View)
        waitFor { tabs.sections.selectedTab === tabs.accountSection }
        assertTrue(tabs.sections.selectedTab === tabs.accountSection)
    }

    /** On a phone, touched as a finger does: the app mode's row opens the vouchers, then the pay landing, whose pot's row ticks the pot. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePaymentModesAppRowAndThePayLandingsPotRowTakeAFingersTouch() {
        checkout()
        touch(activity!!.get().findViewById<View>(R.id.payerAvecCasinoMax).findViewById(R.id.cardViewContent))
        waitFor { top() is BuyingVouchersScreen && shown("Sgo ba cta continue") != null }
        tap("Sgo ba cta continue")
        waitFor { top() is CalbeRixPayLandingScreen && activity!!.get().findViewById<View>(R.id.sgoCagnotte) != null }
        val pot = activity!!.get().findViewById<View>(R.id.sgoCagnotte)
        waitFor { pot.findViewById<View>(R.id.disabledLayer).visibility != View.VISIBLE }
        touch(pot.findViewById(R.id.cardViewContent))
        waitFor { pot.findViewById<CompoundButton>(R.id.checkbox).isChecked }
        assertTrue(pot.findViewById<CompoundButton>(R.id.checkbox).isChecked)
    }

    /** On a phone, touched as a finger does: the entry page's bakery card opens its articles. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theEntryPagesCategoryCardTakesAFingersTouch() {
        startInAScanStore()
        waitFor { top() is CalbeRixBasketScreen }
        (top() as CalbeRixBasketScreen).pager.selectedPageIndex = 2
        waitFor { activity!!.get().findViewById<View>(R.id.cardBakery)?.isShown == true }
        touch(activity!!.get().findViewById(R.id.cardBakery))
        waitFor { top() is CalbeRixCategoryArticlesPage }
        assertTrue(top() is CalbeRixCategoryArticlesPage)
    }

    /** On a phone, touched as a finger does: the entry page's product card's quantity arrow opens the quantity picker. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aProductCardsQuantityArrowTakesAFingersTouch() {
        typeInAProduct()
        val card = activity!!.get().findViewById<View>(R.id.cardBakery).parent as View
        waitFor { card.findViewById<View>(R.id.ivQuantity).isShown }
        touch(card.findViewById(R.id.ivQuantity))
        assertTrue(inADialog("0").isShown)
    }

    /** On a phone, touched as a finger does: the onboarding's play image opens the how-it-works video. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theOnboardingsPlayTakesAFingersTouch() {
        onboarding()
        waitFor { activity!!.get().findViewById<View>(R.id.ivPlay)?.isShown == true }
        touch(activity!!.get().findViewById(R.id.ivPlay))
        waitFor { top() is VideoScreen }
        assertTrue(top() is VideoScreen)
    }

    /**
     * On a phone, after one of two products is taken off by its quantity arrow, a pull on the basket ends and shows the
     * server's basket; the other product's row, the newest again, keeps its details through the reload, and they open.
     */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi") @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPullAfterAProductIsTakenOffEndsAndShowsTheServersBasket() {
        ShadowView.setUseRealDrawTraversals(true)
        try {
            val lines = typeInAProductThen("3000000000028")
            val handler = rootState.connectedState!!.calbeRixState!!.calbeRixHandler
            val basket = top() as CalbeRixBasketScreen
            basket.pager.selectedPageIndex = 0
            val list = { activity!!.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.products) }
            waitFor { list()?.isShown == true && list()!!.childCount == 2 }
            // the second product's quantity arrow, 0, then the confirm pop-in
            touch(list()!!.getChildAt(1).findViewById(R.id.ivQuantity))
            touch(inADialog("0"))
            touch(inADialog(app.factory.analyticsTracker.confirmButton))
            waitFor { lines().size == 1 }
            // 3 of the other product in the server's basket, as another terminal left it
            @Suppress("UNCHECKED_CAST")
            ((server.trips().values.single() as Map<*, *>)["items"] as List<MutableMap<String, Any?>>).single()["quantity"] = 3
            pull(list()!!)
            val swipe = activity!!.get().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
            waitFor { !swipe.isRefreshing && runBlocking { handler.localBasket.get(null) }.map { it.quantity } == listOf(3) }
            assertEquals(listOf(3), runBlocking { handler.localBasket.get(null) }.map { it.quantity })
            assertFalse(swipe.isRefreshing)
            val details = { list()!!.getChildAt(0).findViewById<View>(R.id.tvDetailsLabel).isShown }
            waitFor { details() }
            assertTrue(details())
            detailsButtonAndLabelTouched(list()!!.getChildAt(0))
        } finally {
            ShadowView.setUseRealDrawTraversals(false)
        }
    }

    /** On a phone, touched as a finger does: the basket's cancel popin's close button closes it, the trip and its basket kept. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theBasketsCancelPopinsCloseButtonClosesItAndKeepsTheTrip() {
        typeInAProduct()
        val basket = top() as CalbeRixBasketScreen
        basket.pager.selectedPageIndex = 0
        waitFor { shown("Cancel my basket") != null }
        touch(shown("Cancel my basket")!!)
        touch(inADialog("Cancel the basket").rootView.findViewById(R.id.btnClose))
        waitFor { inDialogs("Cancel the basket").isEmpty() }
        assertTrue(inDialogs("Cancel the basket").isEmpty())
        assertTrue(top() === basket)
        assertEquals(listOf("STARTED"), server.trips().values.map { (it as Map<*, *>)["state"] })
    }

    /** On a phone, touched as a finger does: the scan page's product card's details button, then its label, each show the product's details. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aProductCardsDetailsButtonAndLabelTakeAFingersTouch() = detailsButtonAndLabelTouched(typedOnTheScanPage())

    /** [card]'s details button, then its label, touched as a finger does: each shows the product's details. */
    private fun detailsButtonAndLabelTouched(card: View) {
        val button = card.findViewById<ImageView>(R.id.btnDetails)
        assertTrue(button.drawable != null)
        touch(button)
        assertTrue(inADialog("Café moulu 250 g").isShown)
        // the details closed as the user closes them (back), then the label
        val details = inADialog("Café moulu 250 g").rootView
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)) details.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
        waitFor { inDialogs("Café moulu 250 g").isEmpty() }
        touch(card.findViewById(R.id.tvDetailsLabel))
        assertTrue(inADialog("Café moulu 250 g").isShown)
    }

    /**
     * On a phone, touched as a finger does: away from the scan stores, their list shows the three nearest, and its "see
     * all" the fourth nearest too; its arrow, beside it, lists the stores again.
     */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theScanStoresSeeAllAndItsArrowTakeAFingersTouch() {
        // three more scan stores 2 to 4 km north, listed farthest first
        val stores = server.data["stores"].l()
        val centre = stores.map { it.m() }.single { it["sapCode"] == "0042" }
        stores.addAll((3 downTo 1).map { centre + mapOf("id" to "005$it", "sapCode" to "005$it", "title" to "Saint-Étienne Nord $it", "lat" to 45.45 + 0.01 * (it + 1)) })
        onboarding()
        inStore(LatLng(45.45, 4.3872))
        activity!!.get().findViewById<View>(R.id.btnStart).performClick()
        waitFor { top() is CalbeRixOnBoardingStore && shown("Saint-Étienne Nord 2") != null }
        assertEquals(null, shown("Saint-Étienne Nord 3"))
        val (text, arrow) = listOf(R.id.tvSeeAll, R.id.ivArrowSeeAll).map { activity!!.get().findViewById<View>(it) }
        assertTrue(top(arrow) + arrow.height / 2 in top(text)..top(text) + text.height && arrow.left >= text.right)
        // each row a new item once the stores are listed again
        val row = { activity!!.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.scanStores).adapter!!.getItemViewType(0) }
        for (seeAll in listOf(text, arrow)) {
            val listed = row()
            touch(swipedTo { seeAll })
            waitFor { row() != listed && shown("Saint-Étienne Nord 3") != null }
            assertTrue(row() != listed && shown("Saint-Étienne Nord 3") != null)
        }
    }

    /** On a phone, touched as a finger does: the basket page's checkout button shows its icon and opens the checkout's recap. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theBasketsCheckoutButtonShowsAndTakesAFingersTouch() {
        typeInAProduct()
        (top() as CalbeRixBasketScreen).pager.selectedPageIndex = 0
        val checkout = { activity!!.get().findViewById<ImageView>(R.id.btnCheckout) }
        waitFor { checkout()?.isShown == true }
        assertTrue(checkout().drawable != null)
        touch(checkout())
        waitFor { top() is EndShopViewModel }
        assertTrue(top() is EndShopViewModel)
    }

    /** On a phone, touched as a finger does: the entry page's product card's details button, then its label, each show the product's details. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theEntryPagesProductCardsDetailsButtonAndLabelTakeAFingersTouch() {
        typeInAProduct()
        val card = activity!!.get().findViewById<View>(R.id.cardBakery).parent as View
        val handler = rootState.connectedState!!.calbeRixState!!.calbeRixHandler
        waitFor { card.findViewById<View>(R.id.btnDetails).isShown && runBlocking { handler.localBasket.get(null) }.single().productInfos != null }
        detailsButtonAndLabelTouched(card)
    }

    /** On a phone, touched as a finger does: the last product taken out by its row's quantity arrow leaves no row, and the empty basket's page shows. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theLastProductTakenOutLeavesNoRowAndTheEmptyBasketShows() {
        val lines = typeInAProduct()
        val basket = top() as CalbeRixBasketScreen
        basket.pager.selectedPageIndex = 0
        val row = { activity!!.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.products)?.takeIf { it.isShown }?.getChildAt(0) }
        waitFor { row() != null }
        touch(row()!!.findViewById(R.id.ivQuantity))
        touch(inADialog("0"))
        touch(inADialog(app.factory.analyticsTracker.confirmButton))
        waitFor { lines().isEmpty() && shown(app.factory.stringTable.allowedCategoriesIds) != null }
        assertTrue(basket.pager.screens[0] is CalbeRixBasketEmptyScreen)
        assertTrue(shown(app.factory.stringTable.allowedCategoriesIds) != null)
    }

    /** On a phone: a code that the store doesn't know, typed in and cancelled, leaves no row, and the product added before it shows its details again. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun anUnknownCodeCancelledLeavesNoRowAndThePreviousProductShowsItsDetailsAgain() {
        val lines = typeInAProductThen("3000000000097")
        val basket = top() as CalbeRixBasketScreen
        tapInADialog(app.factory.analyticsTracker.getCancelLabel())
        waitFor { lines().size == 1 }
        basket.pager.selectedPageIndex = 0
        val list = { activity!!.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.products) }
        val details = { list()?.takeIf { it.isShown && it.childCount == 1 }?.getChildAt(0)?.findViewById<View>(R.id.btnDetails)?.isShown == true }
        waitFor { details() }
        assertEquals(1, list()!!.childCount)
        assertTrue(details())
    }

    /** The vouchers screen of a checkout paid with the app. */
    private fun vouchersScreen(): BuyingVouchersScreen {
        checkout()
        activity!!.get().findViewById<View>(R.id.payerAvecCasinoMax).findViewById<View>(R.id.cardViewContent).performClick()
        waitFor { top() is BuyingVouchersScreen && shown("Sgo ba cta continue") != null }
        return top() as BuyingVouchersScreen
    }

    @Test
    fun theVouchersScreensBrdZoomClipsTheOfferItIsGiven() {
        val screen = vouchersScreen()
        // the zoom's clip of a BRD offer, as the vouchers screen hands it its handler
        calberix.OpenBrdZoomHandler(screen)(clip.OfferClip("OF-3", "K3"))
        val user = server.users().single { it["email"] == "marie.durand@example.com" }
        waitFor { (user["clips"] as? Map<*, *>)?.containsKey("OF-3") == true }
        assertTrue((user["clips"] as Map<*, *>).containsKey("OF-3"))
    }

    @Test
    fun anOfferClippedOnTheVouchersScreenReloadsTheBasketAdvantage() {
        val screen = vouchersScreen()
        val handler = rootState.connectedState!!.calbeRixState!!.calbeRixHandler
        waitFor { handler.basketAdvantage.current != null }
        val before = handler.basketAdvantage.current
        var clipped = false
        screen.launchSafely { screen.purchaseSource.addVoucher(clip.OfferClip("OF-3", "K3")); clipped = true }
        waitFor { clipped }
        assertTrue(clipped && handler.basketAdvantage.current !== before)
    }
}
