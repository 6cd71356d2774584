package app.payment

import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.mycards.MyCardInfoViewModel
import app.mycards.MyCardInfoWithPaymentScreen
import app.mycards.PaymentBarcodeController
import app.cardoptions.CbItemWithLabel
import app.cardoptions.MyCardOptionsScreen
import app.factory.analyticsTracker
import app.network.startStubApi
import card.api.MyCardScreen
import app.payment.data.CardWithPaymentHelper
import app.payment.data.CardWithPaymentViewModel
import app.tabbar.TabStackScreen
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import keystore.AndroidKeyStoreStandIn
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

/** The payment screens, from the app's start with a saved session, through the cards tab's payment page. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()); AndroidKeyStoreStandIn.install() }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle(n: Int = 10) = repeat(n) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    private fun top() = SKRootStack.screens.last()

    /** The cards tab's payment page, once the app has started on the tabs ([saved]: with a session saved anew). */
    private fun paymentPage(saved: Boolean = true): MyCardInfoWithPaymentScreen {
        if (saved) saveSession()
        activity = launchApp()
        val tabs = top() as MainScreen
        tabs.sections.selectTab(tabs.cardsSection)
        idle()
        val tab = (tabs.cardsSection.screen as TabStackScreen).stack.currentScreen() as PaymentBarcodeController
        return (tab.itemList.pages[0].screen as MyCardInfoViewModel).pager.pages[1].screen as MyCardInfoWithPaymentScreen
    }

    /** [code] typed on [pin]'s pad, a key at a time. */
    private fun type(pin: AbstractCbCodeScreen, code: String) = code.forEach {
        listOf(pin.key, pin.keyButton1, pin.keyButton2, pin.keyButton3, pin.keyButton4, pin.keyButton5, pin.keyButton6, pin.keyButton7)[it - '0'].view.onTap!!()
        idle(8)
    }

    /** The payment set-up from [page]: the onboarding, the PIN chosen (a weak one refused first), the consumer enrolled with 1357. */
    private fun enrol(page: MyCardInfoWithPaymentScreen): AddCbEnrollScreen {
        page.cardDetailsView.view.onTapAddCard()
        idle()
        val onboarding = top() as PaymentOnboardingScreen
        onboarding.nextButton.view.onTap!!()
        assertEquals(1, onboarding.pageIndex)
        onboarding.activateButton.view.onTap!!()
        idle()
        // no wallet consumer yet: the card form opens the set-up (in its init, so the stand-in stacks it below the form)
        val setUp = SKRootStack.screens.filterIsInstance<CardSetupScreen>().single()
        setUp.validateButton.view.onTap!!()
        idle()
        val pin = top() as AddressEditOpener
        type(pin, "1234")
        assertTrue(pin.dialogs.isShown)
        pin.dialogs.view.state!!.mainButton!!.action!!()
        type(pin, "1357")
        type(pin, "1357")
        // the confirmed PIN opens the enrolment, which enrols the wallet's consumer with it
        val enroll = SKRootStack.screens.filterIsInstance<AddCbEnrollScreen>().single()
        repeat(50) { if (enroll.submitAction.view.hidden != false) { Thread.sleep(100); idle(1) } }
        return enroll
    }

    @Test
    fun theOnboardingLeadsToThePinSetUpWhichRefusesAWeakPin() {
        enrol(paymentPage())
        // (the server's record: the PIN check itself reads keys that the set-up screen shown again may replace)
        val user = { server.userById("U-1001")!! }
        repeat(50) { if (user()["verifier"] == null) { Thread.sleep(100); idle(1) } }
        assertTrue(user()["verifier"] != null && user()["consumer"] != null)
    }

    /** The payment page of the app opened again (on its tabs) after the payment set-up. */
    private fun enrolledPage(): MyCardInfoWithPaymentScreen {
        enrol(paymentPage())
        activity?.pause()?.stop()?.destroy()
        SKRootStack.replaceStack(emptyList())
        return paymentPage(saved = false)
    }

    /** The pay button's PIN check, on the payment page (where its code is drawn) after the set-up. */
    private fun payButtonsPinCheck(): Pair<CardWithPaymentViewModel, CheckCbCodeScreen> {
        val block = enrolledPage().cardStore
        block.getTipSection().view.onTap!!()
        idle()
        return block to top() as CheckCbCodeScreen
    }

    @Test
    fun payingInStoreShowsThePaymentCodeWithItsCountdownOnceThePinIsChecked() {
        val (block, check) = payButtonsPinCheck()
        type(check, "1357")
        repeat(50) { if (block.coroutineHost.code == null) { Thread.sleep(100); idle(1) } }
        assertTrue(block.coroutineHost.code!!.isNotEmpty())
        assertEquals(CardWithPaymentHelper.TimerState.Running, block.helper.timerState)
    }

    @Test
    fun aWrongPinIsRefusedAndCounted() {
        val (block, check) = payButtonsPinCheck()
        type(check, "1234")
        repeat(30) { if (!check.dialogs.isShown) { Thread.sleep(100); idle(1) } }
        assertTrue(check.dialogs.isShown)
        assertEquals(2, runBlocking { check.stateFactory.remainingAttempts().get(null) })
        assertEquals(null, block.coroutineHost.code)
    }

    @Test
    fun theCardOptionsChangeThePinOnceTheOldOneIsChecked() {
        val user = { server.userById("U-1001")!! }
        enrolledPage().footerSection.button.getRetryAction().invoke()
        idle()
        (top() as MyCardScreen).fetchPaymentOptionsState.view.onTap!!()
        idle()
        assertTrue(top() is MyCardOptionsScreen)
        val oldVerifier = user()["verifier"]
        val content = activity!!.get().findViewById<android.view.ViewGroup>(android.R.id.content)
        fun rows(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } } ?: emptyList())
        rows(content).first { it.hasOnClickListeners() && rows(it).any { t -> (t as? android.widget.TextView)?.text == analyticsTracker.modifyCbCodeLabel() } }.performClick()
        idle()
        type(top() as CheckCbCodeScreen, "1357")
        repeat(30) { if (top() !is ModifyCbCodeScreen) { Thread.sleep(100); idle(1) } }
        val modify = top() as ModifyCbCodeScreen
        type(modify, "2460")
        type(modify, "2460")
        repeat(50) { if (user()["verifier"] == oldVerifier) { Thread.sleep(100); idle(1) } }
        assertTrue(top() is UpdatePinSuccessScreen && user()["verifier"] != oldVerifier)
    }

    @Test
    fun aPaymentCardsDetailsOpenFromMyCardAndTheCardIsDeleted() {
        val cards = { server.userById("U-1001")!!["payment_cards"] as List<*> }
        enrolledPage().footerSection.button.getRetryAction().invoke()
        idle()
        ((top() as MyCardScreen).listState.items.first() as CbItemWithLabel).bloc.onClick()
        idle()
        val details = top() as CbDetailScreen2
        val deleted = { cards().none { (it as Map<*, *>)["id"] == details.paymentCardId } }
        details.deleteButton.view.onTap!!()
        details.confirmDialog.view.state!!.mainButton!!.action!!()
        repeat(30) { if (!deleted()) { Thread.sleep(100); idle(1) } }
        assertTrue(deleted())
    }
}
