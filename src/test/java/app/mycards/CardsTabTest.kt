package app.mycards

import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import android.content.Intent
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.network.startStubApi
import app.deeplink.formatPrice
import app.fidelity.items.ItemsViewModelState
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

    /** The cards tab, once the app has started on the tabs and the tab is selected. */
    private fun cardsTab(): PaymentBarcodeController {
        saveSession()
        activity = launchApp()
        val tabs = SKRootStack.screens.last() as MainScreen
        tabs.sections.selectTab(tabs.cardsSection)
        idle()
        return (tabs.cardsSection.screen as TabStackScreen).stack.currentScreen() as PaymentBarcodeController
    }

    /** The cards tab's first page, the loyalty card's. */
    private fun cardPage() = cardsTab().itemList.pages[0].screen as MyCardInfoViewModel

    @Test
    fun theCardsTabShowsTheLoyaltyCardWithAndWithoutPayment() {
        val page = cardPage()
        assertEquals(listOf(MyCardInfoNoPaymentScreen::class, MyCardInfoWithPaymentScreen::class), page.pager.pages.map { it.screen::class })
    }

    @Test
    fun theVouchersSheetListsMyVouchersAndShowsOnesBarcode() {
        val vouchers = cardsTab().paymentModel
        val card = vouchers.vouchersList.items.filterIsInstance<VoucherCard>().single()
        val barcode = (card.createBodyNode() as VoucherCardModel).viewState.buttons as VoucherCardView.ButtonState.ActionButton
        barcode.onTap()
        // the first time, the barcode's help comes first (once its counter is read, on another thread), and its button shows the barcode
        repeat(100) { if (vouchers.voucherDetail.view.state == null) { Thread.sleep(50); idle(1) } }
        vouchers.voucherDetail.view.state!!.mainButton!!.action!!()
        idle()
        assertTrue(vouchers.voucherCode.shownScreen is ItemsViewModelState)
    }

    @Test
    fun theVouchersSheetTotalsMyValidVouchers() {
        assertEquals(formatPrice(5.0), cardsTab().paymentModel.totalPanel.vouchersTotalAmount)
    }

    @Test
    fun theCardsPageListsTheBrandsACardCanBeAddedFor() {
        val cards = cardsTab().itemList.pages[1].screen as MyCardsScreenModel
        val rows = cards.cardsList.items.filterIsInstance<BrandListViewModel>()
        assertEquals(listOf("Librairie du Centre", "Sport Plus"), rows.flatMap { it.brands }.map { it.brandName })
    }

    /** A private part of a screen, as the user fills or taps it on the screen's view. */
    private inline fun <reified T> Any.part(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /** The card page's payment toolbar -> my card -> change card: a typed number and its holder's birth date link the card. */
    @Test
    fun myLoyaltyCardIsLinkedByItsNumberAndBirthDate() {
        val withPayment = cardPage().pager.pages[1].screen as MyCardInfoWithPaymentScreen
        (withPayment.footerSection as ActionButton).button.part<() -> Unit>("onTap")()
        idle()
        val myCard = SKRootStack.screens.last() as MyCardScreen
        (myCard.view as ChangeCardFormScreen).changeCardAction()
        idle()
        val form = SKRootStack.screens.last() as ChangeCardFormViewModel
        form.cardNumberInput.text = "2000000000022"
        (form.part<DateInputField>("birthDateInput").view as DatePickerField).shownView!!.view.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 10, 3) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(1)
        form.part<PollingLauncher>("continueButton").view.onTap!!()
        repeat(100) { if (form.messages.view.state == null) { Thread.sleep(20); idle(1) } }
        assertEquals(app.factory.analyticsTracker.cardLinkedTitle(), form.messages.view.state?.title)
    }

    /** A cancelled card shows the card screen at the start; its "new card" gives the account a new card. */
    @Test
    fun aCancelledCardIsReplacedByANewOne() {
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        marie["card_cancelled"] = true
        saveSession()
        activity = launchApp()
        idle()
        val card = SKRootStack.screens.last() as FidelityCardPresenter
        card.getListComponent().view.onTap!!()
        repeat(100) { if (marie["card_cancelled"] == true) { Thread.sleep(20); idle(1) } }
        assertEquals(false, marie["card_cancelled"])
        assertTrue(marie["fid"] != "2000000000015")
    }
}
