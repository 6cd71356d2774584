package app.mycards

import fr.valtavik.fidelite.android.cardPager
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.launchAppWithPayment
import fr.valtavik.fidelite.android.swipedTo
import fr.valtavik.fidelite.android.touch
import fr.valtavik.fidelite.android.typePin
import fr.valtavik.fidelite.android.waitUntil
import fr.valtavik.fidelite.android.saveSession
import android.content.Intent
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.network.startStubApi
import app.deeplink.formatPrice
import app.fidelity.items.DematDisabledItem
import app.fidelity.items.ItemsViewModelState
import app.fidelity.items.LastUpdateState
import app.fidelity.items.VoucherCard
import app.fidelity.items.VoucherCardModel
import app.fidelity.items.VoucherCardView
import app.loyalty.cards.BrandListViewModel
import app.tabbar.TabStackScreen
import app.ui2.ActionButton
import app.ui2.DateInputField
import app.ui2.DatePickerField
import android.app.DatePickerDialog
import android.content.DialogInterface
import card.api.ChangeCardFormScreen
import app.transaction.PollingLauncher
import card.api.ChangeCardFormViewModel
import card.api.MyCardScreen
import card.api.FidelityCardPresenter
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import com.ei.mp.sdkv2.internal.CvvFragment
import com.ei.mp.sdkv2.internal.PaymentActivity
import com.ei.mp.sdkv2.internal.WalletFragment
import stubserver.debtorStates
import stubserver.m
import stubserver.paymentCards
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.onboarding.FidelityCardViewModel
import app.ui.binding.BarCodeCardBinding
import com.google.android.material.tabs.TabLayout
import fr.valtavik.fidelite.android.shownView
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKComponentViewProxy
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The cards tab, from the app's start with a saved session. */
@RunWith(RobolectricTestRunner::class)
class CardsTabTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()) }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle(n: Int = 10) = repeat(n) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** Waits (the app loads from the stub API on other threads) until [done]. */
    private fun until(done: () -> Boolean) = fr.valtavik.fidelite.android.waitUntil(pause = 100, done = done)

    /** The cards tab, once the app has started on the tabs and the tab is selected. */
    /** The cards tab, the app started by [start] (by default with the seeded account's session saved). */
    private fun cardsTab(start: () -> ActivityController<RootActivity> = { saveSession(); launchApp() }): PaymentBarcodeController {
        activity = start()
        val tabs = SKRootStack.screens.last() as MainScreen
        tabs.sections.selectTab(tabs.cardsSection)
        idle()
        return (tabs.cardsSection.screen as TabStackScreen).stack.currentScreen() as PaymentBarcodeController
    }

    @Test
    fun theCardsTabShowsTheLoyaltyCardWithAndWithoutPayment() {
        val pager = cardPager(cardsTab())
        assertEquals(listOf(MyCardInfoNoPaymentScreen::class, MyCardInfoWithPaymentScreen::class), pager.pages.map { it.screen::class })
        // my loyalty card's page draws the card's barcode
        val card = ((pager.pages[0].screen as MyCardInfoNoPaymentScreen).card.view as FidelityCardViewModel).shownView!!.binding as BarCodeCardBinding
        until { card.imgCode.drawable is BitmapDrawable }
        assertTrue(card.imgCode.isShown && card.imgCode.drawable is BitmapDrawable)
    }

    /** The card page's own tabs: the payment tab, tapped, turns the page to the payment page. */
    @Test
    fun theCardPagesPaymentTabOpensThePaymentPage() {
        val tab = cardsTab()
        val pager = cardPager(tab)
        idle()
        val page = (tab.itemList.pages[0].screen as MyCardInfoViewModel).presenterState as SKComponentViewProxy<*>
        val label = shownView(page.shownView!!.view, app.factory.analyticsTracker.paymentTabTitle()) ?: error("payment tab not shown")
        generateSequence(label) { it.parent as? View }.first { it is TabLayout.TabView }.performClick()
        idle()
        assertEquals(1, pager.selectedPageIndex)
        assertTrue(((pager.pages[1].screen as MyCardInfoWithPaymentScreen).view as SKComponentViewProxy<*>).shownView!!.view.isShown)
    }

    @Test
    fun theCardPageHidesItsLoaderOnceLoaded() {
        val pager = cardPager(cardsTab())
        until { pager.pages.isNotEmpty() }
        val header = activity!!.get().findViewById<android.view.View>(fr.valtavik.fidelite.R.id.userBalance).parent as android.view.ViewGroup
        // the header's own loader, beside the pager (whose pages hold loaders of their own)
        val loader = (0 until header.childCount).map { header.getChildAt(it) }.single { it.id == fr.valtavik.fidelite.R.id.loader }
        assertEquals(android.view.View.GONE, loader.visibility)
    }

    @Test
    fun theCardPageShowsMyPointsInEurosOnce() {
        cardPager(cardsTab())
        val balance = activity!!.get().findViewById<android.widget.TextView>(fr.valtavik.fidelite.R.id.userBalance)
        until { balance.text.startsWith("12") }
        assertEquals("12,50 €", balance.text.toString())
    }

    @Test
    fun theVouchersSheetListsMyVouchersAndShowsOnesBarcode() {
        val vouchers = cardsTab().paymentModel
        until { vouchers.vouchersList.items.any { it is VoucherCard } }
        val card = vouchers.vouchersList.items.filterIsInstance<VoucherCard>().single()
        val barcode = (card.createBodyNode() as VoucherCardModel).viewState.buttons as VoucherCardView.ButtonState.ActionButton
        barcode.onTap()
        // the first time, the barcode's help comes first (once its counter is read, on another thread), and its button shows the barcode
        repeat(100) { if (vouchers.voucherDetail.view.state == null) { Thread.sleep(50); idle(1) } }
        vouchers.voucherDetail.view.state!!.mainButton!!.action!!()
        idle()
        val sheet = (vouchers.voucherCode.shownScreen as ItemsViewModelState).store as app.fidelity.items.BarCodeSheetItem
        // the barcode drawn at its box's size
        assertTrue((sheet.shownView!!.binding as app.ui.binding.BarCodeBinding).ivBarCode.drawable is android.graphics.drawable.BitmapDrawable)
    }

    /** Not yet on paperless vouchers: the vouchers sheet's load row opens the paperless consent, its counter rolled to the count; accepted, the sheet offers it no more. */
    @Test
    fun theVouchersSheetsLoadRowTurnsOnPaperlessVouchers() {
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        val vouchers = cardsTab().paymentModel
        until { vouchers.vouchersList.items.any { it is LastUpdateState } }
        (vouchers.vouchersList.items.filterIsInstance<LastUpdateState>().single().holder as DematDisabledItem).part<() -> Unit>("onTapActivateOption")()
        // its counter rolls to the server's count of paperless receipts
        val counter = activity!!.get().findViewById<com.yy.mobile.rollingtextview.RollingTextView>(fr.valtavik.fidelite.R.id.counterTv)
        until { String(counter.e.getCurrentChars()) == "125000" }
        assertEquals("125000", String(counter.e.getCurrentChars()))
        (SKRootStack.screens.last() as oblavio.OblaVioScreen).dematField.clicks.onTap!!()
        repeat(100) { if (vouchers.vouchersList.items.any { it is LastUpdateState }) { Thread.sleep(50); idle(1) } }
        assertEquals(true, marie["receipt_opt_in"])
        assertEquals(emptyList<Any>(), vouchers.vouchersList.items.filterIsInstance<LastUpdateState>())
    }

    @Test
    fun theVouchersSheetTotalsMyValidVouchers() {
        val total = cardsTab().paymentModel.totalPanel
        until { total.vouchersTotalAmount == formatPrice(5.0) }
        assertEquals(formatPrice(5.0), total.vouchersTotalAmount)
    }

    @Test
    fun theCardsPageListsTheBrandsACardCanBeAddedFor() {
        val cards = cardsTab().itemList.pages[1].screen as MyCardsScreenModel
        until { cards.cardsList.items.any { it is BrandListViewModel } }
        val rows = cards.cardsList.items.filterIsInstance<BrandListViewModel>()
        assertEquals(listOf("Librairie du Centre", "Sport Plus"), rows.flatMap { it.brands }.map { it.brandName })
    }

    /** A private part of a screen, as the user fills or taps it on the screen's view. */
    private inline fun <reified T> Any.part(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /** The card page's payment toolbar -> my card -> change card: the change-card form. */
    private fun changeCardForm(): ChangeCardFormViewModel {
        val pager = cardPager(cardsTab())
        val withPayment = pager.pages[1].screen as MyCardInfoWithPaymentScreen
        (withPayment.footerSection as ActionButton).button.part<() -> Unit>("onTap")()
        idle()
        val myCard = SKRootStack.screens.last() as MyCardScreen
        (myCard.view as ChangeCardFormScreen).changeCardAction()
        idle()
        return SKRootStack.screens.last() as ChangeCardFormViewModel
    }

    /** The change-card form: Paul's card number and birth date typed and sent. */
    private fun linkPaulsCard(): ChangeCardFormViewModel {
        val form = changeCardForm()
        form.cardNumberInput.text = "2000000000022"
        (form.part<DateInputField>("birthDateInput").view as DatePickerField).shownView!!.view.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 10, 3) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(1)
        form.part<PollingLauncher>("continueButton").view.onTap!!()
        repeat(100) { if (form.messages.view.state == null) { Thread.sleep(50); idle(1) } }
        return form
    }

    @Test
    fun myLoyaltyCardIsLinkedByItsNumberAndBirthDate() {
        assertEquals(app.factory.analyticsTracker.cardLinkedTitle(), linkPaulsCard().messages.view.state?.title)
    }

    /** The change-card form's "where do I find my number" link, touched as a finger does: its web page, its title in its bar, its web view loading its address. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theCardFormsWhereToFindMyNumberLinkOpensItsPage() {
        changeCardForm()
        touch(swipedTo { activity!!.get().findViewById(fr.valtavik.fidelite.R.id.btnWhereFindMyNumber) })
        waitUntil { SKRootStack.screens.last() is app.dashboard.WebScreen }
        idle()
        assertEquals(listOf(app.factory.analyticsTracker.webTitle(), app.factory.analyticsTracker.webUrl()), fr.valtavik.fidelite.android.webPageShown(activity!!.get().window.decorView))
    }

    /** A card not activated yet: its activation page opens; once the card is activated there, closing the page links it. */
    @Test
    fun aCardToActivateIsLinkedOnceActivated() {
        val paul = server.users().single { it["fid"] == "2000000000022" }
        paul["card_activated"] = false
        val form = linkPaulsCard()
        assertEquals(app.factory.analyticsTracker.activateCardTitle(), form.messages.view.state?.title)
        form.messages.view.state!!.mainButton!!.action!!()
        idle()
        val page = SKRootStack.screens.last() as app.dashboard.WebScreen
        paul["card_activated"] = true
        page.part<() -> Unit>("closeAction")()
        repeat(100) { if (form.messages.view.state?.title != app.factory.analyticsTracker.cardLinkedTitle()) { Thread.sleep(50); idle(1) } }
        assertEquals(app.factory.analyticsTracker.cardLinkedTitle(), form.messages.view.state?.title)
    }

    /** A brand of the cards page opens its card form; the typed card is added to my cards. */
    @Test
    fun aCardOfABrandIsAdded() {
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        val cards = cardsTab().itemList.pages[1].screen as MyCardsScreenModel
        until { cards.cardsList.items.any { it is BrandListViewModel } }
        val brands = cards.cardsList.items.filterIsInstance<BrandListViewModel>().single()
        brands.firstStream.stream.part<() -> Unit>("onTap")()
        idle()
        val form = SKRootStack.screens.last() as AddCardScreenModel
        form.cardNumberField.text = "9780000000001"
        form.validityField.text = "Marie Durand"
        form.actionBar.view.onTap!!()
        repeat(100) { if (SKRootStack.screens.last() === form) { Thread.sleep(50); idle(1) } }
        val card = (marie["loyalty_cards"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("9780000000001", "B1", "Librairie du Centre", "Marie Durand"), listOf(card["card_ean"], card["brand_id"], card["brand_name"], card["user_name"]))
        assertTrue(SKRootStack.screens.last() is MainScreen)
    }

    /** A brand's card form: its scan icon, touched with the camera allowed, opens the card scan page with its manual entry button and caption. */
    @Test
    fun aCardFormsScanIconOpensTheScanPage() {
        val cards = cardsTab().itemList.pages[1].screen as MyCardsScreenModel
        until { cards.cardsList.items.any { it is BrandListViewModel } }
        cards.cardsList.items.filterIsInstance<BrandListViewModel>().single().firstStream.stream.part<() -> Unit>("onTap")()
        idle()
        fr.valtavik.fidelite.android.backCamera(activity!!.get())
        val window = activity!!.get().window.decorView
        val row = window.findViewById<View>(fr.valtavik.fidelite.R.id.cardNumber) as android.view.ViewGroup
        val icon = generateSequence(listOf<View>(row)) { views -> views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().first { it.isShown && it.hasOnClickListeners() && it !is android.widget.EditText }
        touch(icon)
        idle()
        assertTrue(SKRootStack.screens.last() is MyCardInfoState)
        val strings = app.factory.analyticsTracker
        assertTrue(shownView(window, strings.paymentLauncherMessage()) != null)
        assertTrue(shownView(window, strings.noCardNumberText()) != null)
    }

    /** Marie's saved card, as an earlier session added it. */
    private fun savedCard(marie: MutableMap<String, Any?>) = mutableMapOf<String, Any?>("card_id" to "C-1", "card_ean" to "9780000000001",
        "brand_id" to "B1", "brand_name" to "Librairie du Centre", "user_name" to "Marie", "description" to "").also { marie["loyalty_cards"] = mutableListOf<Any?>(it) }

    /** The cards tab's page of my other cards, turned to by its tab. */
    private fun cardsPage(): MyCardsScreenModel {
        val tab = cardsTab()
        activity!!.get().findViewById<TabLayout>(fr.valtavik.fidelite.R.id.tabLayout2).getTabAt(1)!!.view.performClick()
        idle()
        return tab.itemList.pages[1].screen as MyCardsScreenModel
    }

    /** The cards page's saved cards' rows. */
    private fun MyCardsScreenModel.cardRows() = cardsList.items.filterIsInstance<app.loyalty.cards.LoyaltyCardPresenter>()

    /** My cards listing a saved card: the add entry opens the brand list, whose brand, typed by hand, is added with its brand and listed. */
    @Test
    fun aCardTypedForABrandOfTheBrandListIsAddedAndListed() {
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        savedCard(marie)
        val cards = cardsPage()
        until { cards.cardRows().isNotEmpty() }
        cards.cardsList.items.filterIsInstance<app.loyalty.cards.AddCardPresenter>().single().part<SKButton>("button").view.onTap!!()
        idle()
        val decor = activity!!.get().window.decorView
        until { shownView(decor, "Sport Plus") != null }
        generateSequence(shownView(decor, "Sport Plus")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
        // the card typed by hand
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val form = SKRootStack.screens.last() as AddCardScreenModel
        form.cardNumberField.text = "9780000000002"
        form.validityField.text = "Marie Durand"
        form.actionBar.view.onTap!!()
        until { cards.cardRows().size == 2 }
        val card = (marie["loyalty_cards"] as List<*>).last() as Map<*, *>
        assertEquals(listOf("9780000000002", "B2", "Sport Plus"), listOf(card["card_ean"], card["brand_id"], card["brand_name"]))
        assertEquals(2, cards.cardRows().size)
    }

    /** A saved card: its detail's update opens its form, whose save changes it; the form's delete, confirmed in its alert, deletes it. */
    @Test
    fun aSavedCardIsEditedThenDeleted() {
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        val card = savedCard(marie)
        val cards = cardsPage()
        until { cards.cardRows().isNotEmpty() }
        fun detail(): LoyaltyCardDetailScreen {
            cards.cardRows().single().part<Any>("proxy").part<() -> Unit>("onTap")()
            idle()
            return cards.eventStore.shownScreen as LoyaltyCardDetailScreen
        }
        fun editForm(): EditCardPresenter {
            detail().onButtonRight.view.onTap!!()
            idle()
            return SKRootStack.screens.last() as EditCardPresenter
        }
        editForm().apply { validityField.text = "Marie Durand" }.actionBar.view.onTap!!()
        repeat(100) { if (SKRootStack.screens.last() is EditCardPresenter) { Thread.sleep(50); idle(1) } }
        assertEquals("Marie Durand", card["user_name"])
        // the listed card's detail shows the edit
        assertTrue(shownView((detail().view as SKComponentViewProxy<*>).shownView!!.view, "Marie Durand") != null)
        val form = editForm()
        val delete = ((form.content as EditCardScreen).shownView!!.binding as app.ui.binding.CardEditBinding).deleteCard
        (delete.text as Spanned).getSpans(0, delete.text.length, ClickableSpan::class.java).single().onClick(delete)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(100) { if ((marie["loyalty_cards"] as List<*>).isNotEmpty()) { Thread.sleep(50); idle(1) } }
        assertEquals(emptyList<Any?>(), marie["loyalty_cards"])
        until { cards.cardRows().isEmpty() }
        assertEquals(emptyList<Any>(), cards.cardRows())
    }

    /** The promos tab's card header: my card's art, from my card's infos, beside my coupons' count. */
    @Test
    fun theCardHeaderShowsMyCouponsAndMyCard() {
        saveSession()
        activity = launchApp()
        val promos = ((SKRootStack.screens.last() as MainScreen).homeSection.screen as TabStackScreen).stack.screens.first() as app.offers4.PromosViewModel
        repeat(100) { if (promos.couponsTile.content?.icon == null) { Thread.sleep(50); idle(1) } }
        assertEquals(fr.valtavik.fidelite.R.drawable.atom_icon_card_fid_client_texte_small, promos.couponsTile.content?.icon?.res)
    }

    /** A cancelled card shows the card screen at the start; its "new card" gives the account a new card. */
    @Test
    fun aCancelledCardIsReplacedByANewOne() {
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        marie["card_cancelled"] = true
        saveSession()
        activity = launchApp()
        until { SKRootStack.screens.last() is FidelityCardPresenter }
        val card = SKRootStack.screens.last() as FidelityCardPresenter
        assertEquals(1, SKRootStack.screens.count { it is FidelityCardPresenter })
        card.getListComponent().view.onTap!!()
        repeat(100) { if (marie["card_cancelled"] == true) { Thread.sleep(50); idle(1) } }
        assertEquals(false, marie["card_cancelled"])
        assertTrue(marie["fid"] != "2000000000015")
    }

    /** The cards tab's pay page of a user who pays with the app, turned to by a touch on its tab. */
    private fun payPage(): MyCardInfoWithPaymentScreen {
        val tab = cardsTab(::launchAppWithPayment)
        val pager = cardPager(tab)
        val header = ((tab.itemList.pages[0].screen as MyCardInfoViewModel).presenterState as SKComponentViewProxy<*>).shownView!!.view
        touch(generateSequence(shownView(header, app.factory.analyticsTracker.paymentTabTitle())) { it.parent as? View }.first { it is TabLayout.TabView })
        idle()
        return pager.pages[1].screen as MyCardInfoWithPaymentScreen
    }

    private val MyCardInfoWithPaymentScreen.binding get() = (view as SKComponentViewProxy<*>).shownView!!.binding as app.ui.binding.PaymentCardsBinding

    /** The pay page's pot row, touched where it shows, chooses to pay with the pot, and its check box shows it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePayPagesPotRowTouchedChoosesToPayWithThePot() {
        val page = payPage()
        val row = page.binding.cardWithPayment
        touch(row.cbUseCagnotteContainer)
        idle()
        assertTrue(page.cardStore.coroutineHost.useCagnotteSelected)
        assertTrue(row.useCagnotteCheckbox.isChecked)
    }

    /** The pay page taller than the phone: a finger's swipe up scrolls "manage my card" into reach, whose touch opens my card. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePayPageScrollsToManageMyCard() {
        val binding = payPage().binding
        touch(swipedTo { binding.manageCard.root })
        idle()
        assertTrue(SKRootStack.screens.last() is MyCardScreen)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePayPageHidesItsLoaderOnceLoaded() {
        val page = payPage()
        waitUntil { page.binding.cardWithPayment.payButton.isShown }
        val content = page.binding.cardWithPayment.root.parent as android.view.ViewGroup
        // the page's own loader, beside its card (which holds a loader of its own)
        val loader = (0 until content.childCount).map { content.getChildAt(it) }.single { it.id == fr.valtavik.fidelite.R.id.loader }
        assertEquals(View.GONE, loader.visibility)
    }

    /**
     * Pay touched on the card that [row] gives (the page's view, made anew once the PIN's page has gone) and the right PIN
     * typed: the payment code's image, which shows in the code's box.
     */
    private fun codeShownInItsBox(row: () -> app.ui.binding.PaymentBinding): android.graphics.Bitmap {
        touch(swipedTo { row().payButton })
        idle()
        typePin(SKRootStack.screens.last() as app.payment.AbstractCbCodeScreen, "1357")
        waitUntil { row().imgCode.isShown && row().imgCode.drawable is BitmapDrawable }
        idle()
        val (box, image) = listOf(row().barcode, row().imgCode).map { android.graphics.Rect().also(it::getGlobalVisibleRect) }
        assertTrue("$image in $box", box.contains(image) && !image.isEmpty)
        return (row().imgCode.drawable as BitmapDrawable).bitmap
    }

    /** [page]'s pot row touched where it shows: the pot chosen. */
    private fun choosePot(page: MyCardInfoWithPaymentScreen) {
        touch(swipedTo { page.binding.cardWithPayment.cbUseCagnotteContainer })
        idle()
        assertTrue(page.binding.cardWithPayment.useCagnotteCheckbox.isChecked)
    }

    /** The code's 180 s run out: the code's image on the card that [row] gives is gone with its box. */
    private fun codesTimerEnds(row: () -> app.ui.binding.PaymentBinding) {
        ShadowLooper.idleMainLooper(181, TimeUnit.SECONDS)
        idle()
        assertTrue(!row().imgCode.isShown)
    }

    /**
     * Pay and the PIN show the payment code's image in the code's box; the code's timer ended, the image goes with the
     * box; the pot chosen, Pay and the PIN again show the new code there, which goes too when its timer ends.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePayPagesCodeImageShowsInTheCodesBoxAndGoesWhenItsTimerEnds() {
        val page = payPage()
        val row = { page.binding.cardWithPayment }
        val first = codeShownInItsBox(row)
        codesTimerEnds(row)
        choosePot(page)
        assertTrue(!codeShownInItsBox(row).sameAs(first))
        codesTimerEnds(row)
    }

    /**
     * A till reads the code shown in the code's box, and the wallet pays it with my card (its payment screen's form
     * filled in and sent): the code is cleared and its image goes with the box; the pot chosen, the next code likewise.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePayPagesCodeImageGoesOnceATillIsPaidWithIt() {
        val page = payPage()
        for (pot in listOf(false, true)) {
            if (pot) choosePot(page)
            codeShownInItsBox { page.binding.cardWithPayment }
            tillPays(page.cardStore.coroutineHost.code!!)
            assertTrue(!page.binding.cardWithPayment.imgCode.isShown)
        }
    }

    /**
     * A till's payment of [code] as the stub server holds it (a debtor payment of its card), which the wallet SDK
     * follows and validates, then pays through the card SDK's payment screen, whose result goes back to the app.
     */
    private fun tillPays(code: String) {
        val user = server.users().single { it["email"] == "marie.durand@example.com" }
        val card = paymentCards(user).map { it.m() }.single { code.startsWith("${user["consumer"].m()["barcodePrefix"]}04${it["shortId"]}") }
        debtorStates(user).add(mutableMapOf("uuid" to "till-$code", "debtorStatus" to "PENDING", "amount" to 12.5, "currency" to "EUR",
            "card" to card["id"], "funding" to mapOf("paymentMeans" to emptyList<Any?>())))
        val app = shadowOf(activity!!.get())
        var launched: Intent? = null
        waitUntil { launched = app.nextStartedActivity?.takeIf { it.component?.className == PaymentActivity::class.java.name }; launched != null }
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, launched).setup().get()
        // the card's form, or the card that an earlier payment of its token saved
        val shown = { payment.supportFragmentManager.fragments.firstOrNull { (it is CvvFragment || it is WalletFragment) && it.view != null } }
        waitUntil { shown() != null }
        val submit = (shown() as? WalletFragment)?.binding?.buttons?.submitButton ?: (shown() as CvvFragment).binding.run {
            panInput.editText!!.setText("4111111111111111")
            expirationInput.editText!!.setText("1230")
            cardHolderInput.editText!!.setText("MARIE DURAND")
            cvvInput.editText!!.setText("123")
            buttons.submitButton
        }
        waitUntil { submit.isEnabled }
        touch(swipedTo { submit })
        waitUntil { payment.isFinishing }
        app.receiveResult(launched, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        idle()
    }

    /**
     * The partner credit card's page (the only page of a "bca" card) of a user who pays with the app: the app started
     * again once the stub's account holds that card and the app's saved profile of the user has aged.
     */
    private fun partnerCardPage(): MyCardInfoPaymentScreen {
        activity = launchAppWithPayment()
        server.users().single { it["email"] == "marie.durand@example.com" }["card_type"] = "bca"
        activity!!.pause().stop().destroy()
        SKRootStack.replaceStack(emptyList())
        rootState.connected!!.userBusiness.meState.invalidate()
        return onlyCardPage(cardsTab(::launchApp))
    }

    /** The only card page of [tab], the partner credit card's page of a "bca" card, once it is made. */
    private fun onlyCardPage(tab: PaymentBarcodeController): MyCardInfoPaymentScreen {
        val pager = (tab.itemList.pages[0].screen as MyCardInfoViewModel).pager
        waitUntil { pager.pages.isNotEmpty() }
        return pager.pages.single().screen as MyCardInfoPaymentScreen
    }

    /** The partner credit card's page: Pay and the PIN show the payment code's image in the code's box, which goes when its timer ends. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePartnerCardPagesCodeImageShowsInTheCodesBoxAndGoesWhenItsTimerEnds() {
        val page = partnerCardPage()
        val row = { page.binding.cardWithPayment }
        codeShownInItsBox(row)
        codesTimerEnds(row)
    }

    /** The partner credit card's page (the only page of a "bca" card) of a user who doesn't pay with the app yet. */
    private fun unpaidPartnerCardPage(): MyCardInfoPaymentScreen {
        server.users().single { it["email"] == "marie.durand@example.com" }["card_type"] = "bca"
        return onlyCardPage(cardsTab())
    }

    private val MyCardInfoPaymentScreen.binding get() = (view as SKComponentViewProxy<*>).shownView!!.binding as app.ui.binding.FidelityCardsBinding

    /** The partner credit card's page, once loaded, hides its own loader (laid before its card, which holds one too). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePartnerCardPageHidesItsLoaderOnceLoaded() {
        val page = unpaidPartnerCardPage()
        waitUntil { page.binding.fidelityCard.imgCode.drawable is BitmapDrawable }
        val content = page.binding.cardWithPayment.root.parent as android.view.ViewGroup
        val loader = (0 until content.childCount).map { content.getChildAt(it) }.single { it.id == fr.valtavik.fidelite.R.id.loader }
        assertEquals(View.GONE, loader.visibility)
    }

    /**
     * The partner credit card's page of a user who doesn't pay with the app yet: its add-card block's button and, the
     * page scrolled, its "understand payment" row, each touched, open the payment onboarding.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePartnerCardPagesAddCardBlockAndUnderstandPaymentRowOpenThePaymentOnboarding() {
        val page = unpaidPartnerCardPage()
        for (control in listOf<() -> View>({ page.binding.cardsBox.findViewById(fr.valtavik.fidelite.R.id.btnAddCard) }, { page.binding.understandPayment.root })) {
            touch(swipedTo(control))
            idle()
            val onboarding = SKRootStack.screens.last()
            assertTrue(onboarding is app.payment.PaymentOnboardingScreen)
            onboarding.dismiss()
            idle()
        }
    }

    /** Pay touched on the partner credit card's page before payment is set up: the app tells that the card isn't linked. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePartnerCardPagesPayBeforePaymentIsSetUpTellsThatTheCardIsNotLinked() {
        val page = unpaidPartnerCardPage()
        touch(swipedTo { page.binding.cardWithPayment.payButton })
        val message = activity!!.get().getString(fr.valtavik.fidelite.R.string.card_not_linked_message)
        val shown = { fr.valtavik.fidelite.android.shownView(activity!!.get().window.decorView, message) }
        waitUntil { shown() != null }
        assertTrue(shown() != null)
    }

    /** The partner credit card's page's pot row, touched where it shows, chooses to pay with the pot, and its check box shows it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePartnerCardPagesPotRowTouchedChoosesToPayWithThePot() {
        val page = partnerCardPage()
        touch(swipedTo { page.binding.cardWithPayment.cbUseCagnotteContainer })
        idle()
        assertTrue(page.binding.cardWithPayment.useCagnotteCheckbox.isChecked)
    }

    /** The pay page's pot help, which shows its icon, touched where it shows: its message shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePayPagesPotHelpTouchedShowsItsMessage() {
        val page = payPage()
        val help = swipedTo { page.binding.cardWithPayment.btnUseCagnotteHelp } as android.widget.ImageButton
        assertTrue(help.drawable != null)
        touch(help)
        idle()
        assertEquals(app.factory.analyticsTracker.getGenericErrorTitle(), page.cardStore.cardStateHolder.view.state?.title)
    }

    /** The vouchers sheet's view, as the cards tab shows it. */
    private val MyCardsScreenVM.binding get() = presenter.shownView!!.binding as app.ui.binding.VouchersBinding

    /**
     * The vouchers sheet's header, touched, opens the sheet, which hides the card page under it; there its refresh shows
     * its image and, touched once my vouchers held have aged, loads them again: a voucher given since counts in the total.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theVouchersSheetsHeaderOpensItAndItsRefreshReloadsMyVouchers() {
        val vouchers = cardsTab().paymentModel
        waitUntil { vouchers.totalPanel.vouchersTotalAmount == formatPrice(5.0) }
        val sheet = com.google.android.material.bottomsheet.BottomSheetBehavior.from(generateSequence(vouchers.binding.root) { it.parent as? View }.first { it.id == fr.valtavik.fidelite.R.id.frame })
        touch(vouchers.binding.boxHeader)
        waitUntil { sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        assertEquals(android.graphics.PixelFormat.OPAQUE, vouchers.binding.root.background?.opacity)
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        marie["vouchers"] = (marie["vouchers"] as List<*>) + ((marie["vouchers"] as List<*>).first().m() + mapOf("amount" to 10.0, "ean" to "9900000000035"))
        rootState.connected!!.userBusiness.vouchersState.invalidate()
        assertTrue(vouchers.binding.btnRefresh.drawable != null)
        touch(vouchers.binding.btnRefresh)
        waitUntil { vouchers.totalPanel.vouchersTotalAmount == formatPrice(15.0) }
        assertEquals(formatPrice(15.0), vouchers.totalPanel.vouchersTotalAmount)
    }

    /** The vouchers sheet opened: a voucher's info button shows its image and, touched, tells the voucher's conditions. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aVouchersInfoButtonTellsItsConditions() {
        val vouchers = cardsTab().paymentModel
        waitUntil { vouchers.vouchersList.items.any { it is VoucherCard } }
        touch(vouchers.binding.boxHeader)
        idle()
        val info = swipedTo { vouchers.binding.list.findViewById(fr.valtavik.fidelite.R.id.btnInfo) }
        assertTrue((info as android.widget.ImageButton).drawable != null)
        touch(info)
        idle()
        val shown = { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { shownView(it.window!!.decorView, app.factory.analyticsTracker.infoTitle()) } }
        waitUntil { shown() != null }
        assertTrue(shown() != null)
    }

    /**
     * A cancelled card's screen: its other actions, touched, show its links, each of which, touched, runs its job: the
     * FAQ's page, the account's deletion, the disconnection's question.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aCancelledCardsOtherActionsLinksRunTheirJobs() {
        server.users().single { it["email"] == "marie.durand@example.com" }["card_cancelled"] = true
        saveSession()
        activity = launchApp()
        waitUntil { SKRootStack.screens.last() is FidelityCardPresenter }
        val card = SKRootStack.screens.last() as FidelityCardPresenter
        val binding = { (card.view as SKComponentViewProxy<*>).shownView!!.binding as app.ui.binding.MyAccountBinding2 }
        touch(swipedTo { binding().otherActionsButton })
        idle()
        for ((link, opened) in listOf<Pair<() -> View, kotlin.reflect.KClass<*>>>({ binding().otherActionsSeeFaq } to app.dashboard.WebScreen::class,
            { binding().otherActionsDeleteAccount } to account.AccountDeletionViewModel::class)) {
            touch(swipedTo(link))
            idle()
            assertTrue(opened.isInstance(SKRootStack.screens.last()))
            SKRootStack.screens.last().dismiss()
            idle()
        }
        touch(swipedTo { binding().otherActionsDisconnect })
        val shown = { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { shownView(it.window!!.decorView, app.factory.analyticsTracker.disconnectMessage()) } }
        waitUntil { shown() != null }
        assertTrue(shown() != null)
    }
}
