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
}
