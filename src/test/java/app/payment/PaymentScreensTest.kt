package app.payment

import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.dashboard.userInfos
import app.mycards.MyCardInfoViewModel
import app.mycards.MyCardInfoWithPaymentScreen
import app.mycards.PaymentBarcodeController
import app.brirorix.cardselect.CardSelectionViewModel
import app.cardoptions.CbItemWithLabel
import app.cardoptions.MyCardOptionsModel
import app.cardoptions.MyCardOptionsScreen
import app.factory.analyticsTracker
import app.network.startStubApi
import card.api.MyCardScreen
import app.payment.data.CardWithPaymentHelper
import app.payment.data.CardWithPaymentViewModel
import app.payment3.HorizontalDatePickerProxy
import app.tabbar.TabStackScreen
import app.ui2.CasinoThreeButtonsSwitchVC
import com.ei.mp.sdkv2.internal.CvvFragment
import com.ei.mp.sdkv2.internal.PaymentActivity
import org.robolectric.Robolectric
import android.hardware.biometrics.BiometricPrompt
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import payment.popin.ConnectedPopin
import payment.popin.CguPopinState
import payment.popin.SetAddressPopin
import account.MyInformationsScreen
import app.dashboard.WebScreen
import fr.valtavik.fidelite.android.shownView
import payment.popin.P4xConfirmationProxy
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.waitUntil
import fr.valtavik.fidelite.model.models.user.UserInfos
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
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The payment screens, from the app's start with a saved session, through the cards tab's payment page. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()); AndroidKeyStoreStandIn.install() }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); CacheDefaults.memoryOnly().clear(); server.stop() }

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
        val pages = { (tab.itemList.pages.firstOrNull()?.screen as MyCardInfoViewModel?)?.pager?.pages.orEmpty() }
        waitUntil(pause = 100) { pages().size >= 2 }
        // the user swipes to the payment page, the pager's second
        (tab.itemList.pages.first().screen as MyCardInfoViewModel).pager.selectedPageIndex = 1
        idle()
        return pages()[1].screen as MyCardInfoWithPaymentScreen
    }

    /** [code] typed on [pin]'s pad, a key at a time. */
    private fun type(pin: AbstractCbCodeScreen, code: String) = code.forEach {
        listOf(pin.key, pin.keyButton1, pin.keyButton2, pin.keyButton3, pin.keyButton4, pin.keyButton5, pin.keyButton6, pin.keyButton7)[it - '0'].view.onTap!!()
        idle(8)
    }

    /** The pad that [pin]'s view shows. */
    private fun padOf(pin: AbstractCbCodeScreen) = (pin.screen as tech.skot.core.components.SKComponentViewProxy<*>).shownView!!.binding as app.ui.binding.PinPadBinding

    /** [code] typed on [pin]'s pad by touching its keys as a finger types a PIN, a key every 0.3 s. */
    private fun typedAtAFingersPace(pin: AbstractCbCodeScreen, code: String) {
        val pad = padOf(pin)
        val keys = pad.run { listOf(button0, button1, button2, button3, button4, button5, button6, button7, button8, button9) }
        code.forEach { fr.valtavik.fidelite.android.touch(keys[it - '0']); idle(3) }
    }

    /** The payment set-up's PIN pad, from [page]: the onboarding, then the set-up's validate. */
    private fun setUpsPinPad(page: MyCardInfoWithPaymentScreen): AddressEditOpener {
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
        return top() as AddressEditOpener
    }

    /** The payment set-up from [page]: the PIN chosen (a weak one refused first), the consumer enrolled with [code]. */
    private fun enrol(page: MyCardInfoWithPaymentScreen, code: String = "1357"): AddCbEnrollScreen {
        val pin = setUpsPinPad(page)
        type(pin, "1234")
        assertTrue(pin.dialogs.isShown)
        pin.dialogs.view.state!!.mainButton!!.action!!()
        type(pin, code)
        type(pin, code)
        // the confirmed PIN opens the enrolment, which enrols the wallet's consumer with it
        val enroll = SKRootStack.screens.filterIsInstance<AddCbEnrollScreen>().single()
        waitUntil(pause = 100) { enroll.submitAction.view.hidden == false }
        return enroll
    }

    @Test
    fun theOnboardingLeadsToThePinSetUpWhichRefusesAWeakPin() {
        enrol(paymentPage())
        val user = { server.userById("U-1001")!! }
        waitUntil(pause = 100) { user()["verifier"] != null }
        assertTrue(user()["verifier"] != null && user()["consumer"] != null)
        // the set-up shown once: the profile update's new read of the consumer (still none) doesn't open it again
        assertEquals(1, SKRootStack.screens.count { it is CardSetupScreen })
        // the set-up's address went to the profile, which kept its email and phone
        assertEquals(listOf("marie.durand@example.com", "0612345678", "42000", "rue des Tilleuls", "Saint-Étienne"),
            listOf(user()["email"], user()["phone"], user()["postcode"], user()["street"], user()["city"]))
    }

    /**
     * The set-up's PIN pad typed by touch at a finger's pace: 5526 (a doubled digit) and a confirmation that differs each
     * fill the four dots, and the confirmation is refused with its message; then 2556 and its confirmation typed straight
     * on, and the consumer is enrolled with 2556.
     */
    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePinSetUpTakesADoubledDigitTypedAtAFingersPaceAndEnrolsWithIt() {
        val pin = setUpsPinPad(paymentPage())
        val pad = padOf(pin)
        val filled = { pad.run { listOf(dot0, dot1, dot2, dot3) }.count { shadowOf(it.drawable).createdFromResId == fr.valtavik.fidelite.R.drawable.filled_dot } }
        // each code typed once the pad has gone on to its step
        val dots = mutableListOf<Int>()
        fun typed(code: String) { typedAtAFingersPace(pin, code); dots += filled(); idle(5) }
        typed("5526")
        typed("5562")
        assertEquals(listOf(4, 4), dots)
        // the differing confirmation refused with its message, whose OK touched starts the PIN over
        assertEquals(analyticsTracker.wrongPinTitle(), pin.dialogs.view.state?.title)
        fr.valtavik.fidelite.android.touch((org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        idle()
        // then typed straight on, the confirmation begun while the first PIN still shows
        typedAtAFingersPace(pin, "2556")
        typed("2556")
        assertEquals(listOf(4, 4, 4), dots)
        assertEquals(1, SKRootStack.screens.count { it is AddCbEnrollScreen })
        // the server's verifier is the one that the app's PIN check computes for 2556
        val user = { server.userById("U-1001")!! }
        fr.valtavik.fidelite.android.waitUntil { user()["verifier"] != null }
        val wallet = (fr.valtavik.fidelite.states.rootState.connectedState as cybetia.ConnectedState).paymentBusiness
        assertEquals(wallet.lyfSdkHelper.generateVerifier(wallet.connectedState.userId, "2556"), user()["verifier"])
    }

    /** The payment page of the app opened again (on its tabs) after the payment set-up with [code]. */
    private fun enrolledPage(code: String = "1357"): MyCardInfoWithPaymentScreen {
        enrol(paymentPage(), code)
        activity?.pause()?.stop()?.destroy()
        SKRootStack.replaceStack(emptyList())
        return paymentPage(saved = false)
    }

    /** The pay button's PIN check, on the payment page (where its code is drawn) after the set-up with [code]. */
    private fun payButtonsPinCheck(code: String = "1357"): Pair<CardWithPaymentViewModel, CheckCbCodeScreen> {
        val block = enrolledPage(code).cardStore
        block.getTipSection().view.onTap!!()
        idle()
        return block to top() as CheckCbCodeScreen
    }

    /** Paying in store: the PIN, with a doubled digit, typed by touch at a finger's pace fills the four dots and is checked. */
    @Test
    fun payingInStoreShowsThePaymentCodeWithItsCountdownOnceThePinIsChecked() {
        val (block, check) = payButtonsPinCheck("5526")
        typedAtAFingersPace(check, "5526")
        // the fourth dot filled while the whole code shows, before its check
        assertEquals(app.factory.cacheStore.pinDotFilled, check.pinScreen.dot3Icon)
        waitUntil(pause = 100) { block.coroutineHost.code != null }
        assertTrue(block.coroutineHost.code!!.isNotEmpty())
        assertEquals(CardWithPaymentHelper.TimerState.Running, block.helper.timerState)
    }

    @Test
    fun aWrongPinIsRefusedAndCounted() {
        val (block, check) = payButtonsPinCheck()
        type(check, "1234")
        waitUntil(pause = 100) { check.dialogs.isShown }
        assertTrue(check.dialogs.isShown)
        assertEquals(2, runBlocking { check.stateFactory.remainingAttempts().get(null) })
        assertEquals(null, block.coroutineHost.code)
    }

    @Test
    fun theLoyaltyPotTickedMarksThePaymentCodeAndItsButtonTellsOfThePot() {
        val block = enrolledPage().cardStore
        tap(block.coroutineHost, "onTapUseCagnotte")
        assertTrue(block.coroutineHost.useCagnotteSelected)
        block.getTipSection().view.onTap!!()
        idle()
        type(top() as CheckCbCodeScreen, "1357")
        waitUntil(pause = 100) { block.coroutineHost.code != null }
        assertTrue(block.coroutineHost.code!!.endsWith("1"))
        block.unlockedButton.view.onTap!!()
        assertEquals(analyticsTracker.cagnotteTitle(), block.cardStateHolder.view.state!!.title)
    }

    @Test
    fun payingLaterOnADayChosenInThePopinsPickerThenThePinChecked() {
        val block = enrolledPage().cardStore
        (block.paymentBarViewModel.buttonsNode as CasinoThreeButtonsSwitchVC).onTapRightButton()
        idle()
        block.getTipSection().view.onTap!!()
        idle()
        val popin = block.countdownStateHolder.shownScreen as CodeViewModel
        // the picker's days come with the server's deferred fees
        waitUntil(pause = 100) { popin.tracker.dayItems.isNotEmpty() }
        // tomorrow snapped in the picker (its list's own position callback), then the pay-later button
        (popin.tracker.picker as HorizontalDatePickerProxy).onPositionChanged(3)
        assertEquals(1.5, popin.tracker.fee, 0.0)
        popin.primaryTile.view.onTap!!()
        idle()
        type(top() as CheckCbCodeScreen, "1357")
        waitUntil(pause = 100) { block.coroutineHost.code != null }
        assertTrue(block.coroutineHost.code!!.isNotEmpty())
        assertEquals(LyfPaymentMode.Differed(java.time.LocalDate.now().plusDays(1).dayOfMonth), block.helper.paymentMode)
    }

    @Test
    fun aForgottenPinIsResetFromThePinCheckBySettingThePaymentUpAgain() {
        val consumer = { server.userById("U-1001")!!["consumer"].toString() }
        val page = enrolledPage()
        page.cardStore.getTipSection().view.onTap!!()
        idle()
        val check = top() as CheckCbCodeScreen
        val before = consumer()
        // the link drops the wallet's consumer and closes the check
        check.screen.onTapForgottenPin!!()
        waitUntil(pause = 100) { check !in SKRootStack.screens }
        assertTrue(check !in SKRootStack.screens)
        assertEquals(0, runBlocking { check.stateFactory.remainingAttempts().get(null) })
        // the payment set up again, with a new consumer enrolled
        enrol(page)
        waitUntil(pause = 100) { consumer() != before }
        assertTrue(consumer() != before)
    }

    /** The card options, from the payment page after the set-up (its options toolbar -> my card, its card listed -> options). */
    private fun cardOptions(): MyCardOptionsScreen {
        enrolledPage().footerSection.button.getRetryAction().invoke()
        idle()
        val myCard = top() as MyCardScreen
        waitUntil(pause = 100) { myCard.listState.items.isNotEmpty() }
        val button = activity!!.get().findViewById<android.view.View>(fr.valtavik.fidelite.R.id.paymentOptionsButton)
        assertTrue(button.isShown)
        button.performClick()
        idle()
        // the screen's own first read of its settings (from the store, on the main thread) done first: a read from
        // the test meanwhile would wait for it while holding the main thread that it resumes on
        val model = (top() as MyCardOptionsScreen).model as MyCardOptionsModel
        waitUntil(pause = 100) { model.autoLightEnabled().current != null && model.fingerprintEnabled().current != null }
        return top() as MyCardOptionsScreen
    }

    @Test
    fun theCardOptionsHubTurnsTheAutomaticBrightnessOff() {
        val options = cardOptions()
        val autoLight = (options.model as MyCardOptionsModel).autoLightEnabled()
        assertEquals(true, runBlocking { autoLight.get(null) })
        options.autoLight.item.onTap()
        idle()
        assertEquals(false, runBlocking { autoLight.get(null) })
    }

    @Test
    fun aFingerprintIsTurnedOnInTheCardOptionsOnceThePromptAndThePinPass() {
        val options = cardOptions()
        // (after the set-up, which asks a device with a fingerprint for it) a device with a lock screen and a fingerprint
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        val fingerprint = (options.model as MyCardOptionsModel).fingerprintEnabled()
        assertEquals(false, runBlocking { fingerprint.get(null) })
        options.fingerprintSwitch.item.onTap()
        idle()
        // the device's prompt answers with a fingerprint (a biometric authentication, type 2)
        val session = ReflectionHelpers.getStaticField<Any>(ShadowBiometricPrompt::class.java, "currentAuthenticateSession")
        ReflectionHelpers.getField<BiometricPrompt.AuthenticationCallback>(session, "callback").onAuthenticationSucceeded(
            ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
                ReflectionHelpers.ClassParameter.from(BiometricPrompt.CryptoObject::class.java, null), ReflectionHelpers.ClassParameter.from(Int::class.java, 2)))
        waitUntil(pause = 100) { top() is CheckCbCodeScreen }
        type(top() as CheckCbCodeScreen, "1357")
        waitUntil(pause = 100) { runBlocking { fingerprint.get(null) } == true }
        assertEquals(true, runBlocking { fingerprint.get(null) })
    }

    /** The new PIN, with a doubled digit, and its confirmation typed by touching the keys at a finger's pace. */
    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theCardOptionsChangeThePinOnceTheOldOneIsChecked() {
        val user = { server.userById("U-1001")!! }
        cardOptions()
        val oldVerifier = user()["verifier"]
        changePinFromTheCardOptions()
        waitUntil(pause = 100) { user()["verifier"] != oldVerifier }
        assertTrue(top() is UpdatePinSuccessScreen && user()["verifier"] != oldVerifier)
        // the page tells that the PIN was changed: its title above its description, both above OK, all on screen
        val window = activity!!.get().window.decorView
        val title = shownView(window, analyticsTracker.updateCbCodeSuccessTitle)!!
        val page = listOf(title, shownView(window, analyticsTracker.updateCbCodeSuccessDesc)!!, (title.parent as android.view.View).findViewById(fr.valtavik.fidelite.R.id.okButton))
        val tops = page.map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertTrue("$tops", tops.zipWithNext().all { (a, b) -> a < b } && fr.valtavik.fidelite.android.wholeInSight(page.last()))
        fr.valtavik.fidelite.android.touch(page.last())
        idle()
        assertTrue(top() !is UpdatePinSuccessScreen)
    }

    @Test
    fun aNewPinThatTheServerRefusesIsNotToldAsChanged() {
        val user = { server.userById("U-1001")!! }
        cardOptions()
        // the PIN changed meanwhile on another device: the server refuses a change from the old one
        user()["verifier"] = "changed elsewhere"
        changePinFromTheCardOptions()
        // the refusal shown as the app shows a failed task, and the page no longer tells that the PIN was changed
        val window = activity!!.get().window.decorView
        waitUntil(pause = 100) { shownView(window, "Code secret incorrect") != null }
        assertTrue(top() is UpdatePinSuccessScreen && user()["verifier"] == "changed elsewhere")
        assertEquals(null, shownView(window, analyticsTracker.updateCbCodeSuccessTitle))
    }

    /** From the card options: change my PIN, the old one (1357) checked, the new one (1123) typed and confirmed. */
    private fun changePinFromTheCardOptions() {
        val content = activity!!.get().findViewById<android.view.ViewGroup>(android.R.id.content)
        fun rows(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } } ?: emptyList())
        rows(content).first { it.hasOnClickListeners() && rows(it).any { t -> (t as? android.widget.TextView)?.text == analyticsTracker.modifyCbCodeLabel() } }.performClick()
        idle()
        type(top() as CheckCbCodeScreen, "1357")
        waitUntil(pause = 100) { top() is ModifyCbCodeScreen }
        val modify = top() as ModifyCbCodeScreen
        typedAtAFingersPace(modify, "1123")
        typedAtAFingersPace(modify, "1123")
    }

    /** The details of the first payment card, from the payment page after the set-up (its options toolbar -> my card, its card listed). */
    private fun cardDetails(): CbDetailScreen2 {
        enrolledPage().footerSection.button.getRetryAction().invoke()
        idle()
        val myCard = top() as MyCardScreen
        waitUntil(pause = 100) { myCard.listState.items.isNotEmpty() }
        (myCard.listState.items.first() as CbItemWithLabel).bloc.onClick()
        idle()
        return top() as CbDetailScreen2
    }

    @Test
    fun aPaymentCardsDetailsOpenFromMyCardAndTheCardIsRenamedThenDeleted() {
        val cards = { server.userById("U-1001")!!["payment_cards"] as List<*> }
        val details = cardDetails()
        val card = { cards().map { it as Map<*, *> }.firstOrNull { it["id"] == details.paymentCardId } }
        details.editButton.view.onTap!!()
        idle()
        val rename = top() as CbDetailChangeNameScreen
        // the card's current name is filled in first (read from the server)
        waitUntil(pause = 100) { rename.inputField().nodeState.inputText != null }
        rename.inputField().nodeState.setValue("Courses")
        (rename.actionButton() as SKButton).view.onTap!!()
        waitUntil(pause = 100) { top() !== rename && (card()!!["additionalData"] as Map<*, *>)["cardName"] == "Courses" }
        assertEquals("Courses", (card()!!["additionalData"] as Map<*, *>)["cardName"])
        val deleted = { card() == null }
        details.deleteButton.view.onTap!!()
        details.confirmDialog.view.state!!.mainButton!!.action!!()
        waitUntil(pause = 100) { deleted() }
        assertTrue(deleted())
    }

    @Test
    fun theCardToPayWithIsChosenInThePaymentBlocksPicker() {
        // the user's second card registered too
        ((server.userById("U-1001")!!["payment_cards"] as List<*>)[1] as MutableMap<String, Any?>)["status"] = "VALIDATED"
        val block = enrolledPage().cardStore
        block.countdownPresenter.tabDelegate.onTap()
        idle()
        val picker = block.countdownStateHolder.shownScreen as CardSelectionViewModel
        waitUntil(pause = 100) { picker.tabB.items.size >= 2 }
        assertEquals(2, picker.tabB.items.size)
        (picker.tabB.items[1] as CbItemWithLabel).bloc.onClick()
        waitUntil(pause = 100) { block.helper.selectedCardId == "5c0e7a3e-1002-4c1a-9d2e-000000001002" }
        assertEquals("5c0e7a3e-1002-4c1a-9d2e-000000001002", block.helper.selectedCardId)
        // the picker closed with the choice
        assertEquals(null, block.countdownStateHolder.shownScreen)
    }

    @Test
    fun payingInFourInstalmentsIsConfirmedInItsPopinThenThePinChecked() {
        // the user's card authorized for the 4 instalments
        firstCardAuthorizedFor("P4X")
        val block = enrolledPage().cardStore
        (block.paymentBarViewModel.buttonsNode as CasinoThreeButtonsSwitchVC).onTapMiddleButton()
        idle()
        block.getTipSection().view.onTap!!()
        idle()
        val popin = block.countdownStateHolder.shownScreen as ConnectedPopin
        (popin.view as P4xConfirmationProxy).onTapPayP4x()
        idle()
        type(top() as CheckCbCodeScreen, "1357")
        waitUntil(pause = 100) { block.coroutineHost.code != null }
        assertTrue(block.coroutineHost.code!!.isNotEmpty())
        assertEquals(LyfPaymentMode.Split, block.helper.paymentMode)
        // the code ends with the instalments' option code
        assertTrue(block.coroutineHost.code!!.endsWith("1"))
    }

    @Test
    fun aBankCardIsRegisteredInTheCardSdksScreensAfterTheSetUp() {
        val enroll = enrol(paymentPage())
        enroll.submitAction.view.onTap!!()
        // the add-card screen adds the card, then its view opens the card SDK's payment screen with the card's token
        val root = shadowOf(activity!!.get())
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        repeat(50) { if (started == null) { Thread.sleep(100); idle(1); started = root.nextStartedActivityForResult } }
        assertEquals(PaymentActivity::class.java.name, started!!.intent.component!!.className)
        val sdk = Robolectric.buildActivity(PaymentActivity::class.java, started!!.intent).setup()
        waitUntil(pause = 100) { sdk.get().supportFragmentManager.fragments.any { it is CvvFragment && it.view != null } }
        val form = (sdk.get().supportFragmentManager.fragments.first { it is CvvFragment } as CvvFragment).binding
        // a wrong number is refused once the field is left
        form.panInput.editText!!.setText("4111111111111112")
        form.expirationInput.editText!!.requestFocus()
        waitUntil(pause = 100) { form.panInput.error != null }
        assertEquals(sdk.get().getString(fr.valtavik.fidelite.R.string.ei_mp_sdkv2_card_number_invalid), form.panInput.error.toString())
        form.panInput.editText!!.setText("4111111111111111")
        form.expirationInput.editText!!.setText("1230")
        form.cardHolderInput.editText!!.setText("MARIE DURAND")
        form.cvvInput.editText!!.setText("123")
        waitUntil(pause = 100) { form.buttons.submitButton.isEnabled }
        form.buttons.submitButton.performClick()
        waitUntil(pause = 100) { sdk.get().isFinishing }
        // the SDK's result goes back to the app's activity, whose bridge reads it and stores the card
        root.receiveResult(started!!.intent, shadowOf(sdk.get()).resultCode, shadowOf(sdk.get()).resultIntent)
        sdk.pause().stop().destroy()
        waitUntil(pause = 100) { top() is CbDetailScreen2 || top() is AddCbConfirmScreen }
        assertTrue(top() is CbDetailScreen2 || top() is AddCbConfirmScreen)
    }

    /** [proxy]'s own tap handler [name], as its view's tap runs it (the payment block's views are not drawn in the test). */
    @Suppress("UNCHECKED_CAST")
    private fun tap(proxy: Any, name: String) = (proxy.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(proxy) as () -> Unit)()

    /** The payment set up, then the bar's 4-instalment button and the option card tapped: the payment block. */
    private fun instalmentsOptionTapped(): CardWithPaymentViewModel {
        runBlocking { CacheDefaults.memoryOnly().clear() }
        val block = enrolledPage().cardStore
        (block.paymentBarViewModel.buttonsNode as CasinoThreeButtonsSwitchVC).onTapMiddleButton()
        idle()
        tap(block.barcodeViewModel.view, "onTapChip")
        idle()
        return block
    }

    @Test
    fun withoutTheInstalmentsTermsAcceptedTheTermsPopinShowsThemThenCloses() {
        // no instalment limits for the user: the terms of the 4 instalments not accepted yet
        (server.data["payment_limits"] as MutableMap<*, *>).remove("cb4x")
        // (the limits are kept in memory for an hour: those that an earlier test class loaded go first)
        val block = instalmentsOptionTapped()
        // the popin comes with the limits, read anew from the stub API
        waitUntil(pause = 100) { block.countdownStateHolder.shownScreen is CguPopinState }
        val popin = block.countdownStateHolder.shownScreen as CguPopinState
        tap(popin.view, "onTapCgu")
        idle()
        assertTrue(top() is WebScreen)
        tap(popin.view, "onTapOk")
        idle()
        assertEquals(null, block.countdownStateHolder.shownScreen)
    }

    /** The main screen that asks for the postal address in its popin: a payment card validated, and the address since removed. */
    private fun addressAskingTabs(): MainScreen {
        enrol(paymentPage())
        server.userById("U-1001")!!.let { it.remove("street"); it.remove("postcode"); it.remove("city") }
        fun restart() { activity?.pause()?.stop()?.destroy(); SKRootStack.replaceStack(emptyList()); activity = launchApp() }
        // the app started once since, and the profile that it kept read again, without the address
        restart()
        waitUntil(pause = 100) { ((top() as MainScreen).state.userInfos().current?.value as UserInfos?)?.city?.isEmpty() == true }
        // at the next start, the main screen asks for it from the profile that the app kept
        restart()
        val tabs = top() as MainScreen
        waitUntil(pause = 100) { tabs.popinNavigator.shownScreen is SetAddressPopin }
        return tabs
    }

    @Test
    fun withoutAPostalAddressTheStartAsksForItInItsPopinWhichOpensTheAccountsInformations() {
        val popin = addressAskingTabs().popinNavigator.shownScreen as SetAddressPopin
        tap(popin.view, "tapAddAddress")
        waitUntil(pause = 100) { top() is MyInformationsScreen }
        assertTrue(top() is MyInformationsScreen)
    }

    @Test
    fun atTheInstalmentsCeilingTheUnavailablePopinTellsWhy() {
        // the user's card authorized for the 4 instalments, whose ceiling is reached
        firstCardAuthorizedFor("P4X")
        (server.data["payment_limits"] as MutableMap<String, Any?>)["cb4x"] = mapOf("min" to 100.0, "max" to 0.0)
        val block = instalmentsOptionTapped()
        waitUntil(pause = 100) { block.cardStateHolder.view.state?.message == analyticsTracker.getUnavailableMessage() }
        assertEquals(analyticsTracker.getUnavailableMessage(), block.cardStateHolder.view.state!!.message)
    }

    /** The shown popin's icon [id], which shows with a size, touched as a finger does. */
    private fun popinIconTouched(id: Int) {
        val icon = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView.findViewById<android.view.View>(id)
        assertTrue(icon.isShown && icon.width > 0 && icon.height > 0)
        fr.valtavik.fidelite.android.touch(icon)
        idle()
    }

    /** The user's first card, on the stub server, authorized for the payment [option] alone. */
    private fun firstCardAuthorizedFor(option: String) {
        ((server.userById("U-1001")!!["payment_cards"] as List<*>)[0] as MutableMap<String, Any?>)["paymentCardOptions"] =
            listOf(mapOf("provider" to "BCA", "options" to listOf(option)))
    }

    /** The payment block after the set-up, the user's card authorized for the 4 instalments. */
    private fun instalmentsBlock(): CardWithPaymentViewModel {
        firstCardAuthorizedFor("P4X")
        return enrolledPage().cardStore
    }

    /** The bar's mode [chosen] on [block], then its pay button: the mode's popin shown. */
    private fun popinOpened(block: CardWithPaymentViewModel, chosen: () -> Unit) {
        chosen()
        idle()
        block.getTipSection().view.onTap!!()
        idle()
    }

    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theInstalmentsAndPayLaterPopinsCloseByTheirCloseIcons() {
        val block = instalmentsBlock()
        val modes = block.paymentBarViewModel.buttonsNode as CasinoThreeButtonsSwitchVC
        /** The bar's mode [chosen], then the pay button: its [popin], closed by its close icon. */
        fun popinClosed(chosen: () -> Unit, popin: Class<*>) {
            popinOpened(block, chosen)
            assertTrue(popin.isInstance(block.countdownStateHolder.shownScreen))
            popinIconTouched(fr.valtavik.fidelite.R.id.btnClose)
            assertEquals(null, block.countdownStateHolder.shownScreen)
        }
        popinClosed(modes.onTapMiddleButton, ConnectedPopin::class.java)
        // the 4 instalments kept (not paid directly)
        assertEquals(LyfPaymentMode.Split, block.helper.paymentMode)
        popinClosed(modes.onTapRightButton, CodeViewModel::class.java)
    }

    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theInstalmentsTermsPopinClosesByItsCloseIcon() {
        (server.data["payment_limits"] as MutableMap<*, *>).remove("cb4x")
        val block = instalmentsOptionTapped()
        fr.valtavik.fidelite.android.waitUntil { block.countdownStateHolder.shownScreen is CguPopinState }
        popinIconTouched(fr.valtavik.fidelite.R.id.btnClose)
        assertEquals(null, block.countdownStateHolder.shownScreen)
    }

    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePostalAddressPopinClosesByItsCloseIcon() {
        val tabs = addressAskingTabs()
        popinIconTouched(fr.valtavik.fidelite.R.id.btnClose)
        assertEquals(null, tabs.popinNavigator.shownScreen)
        assertTrue(top() === tabs)
    }

    /** The payment options that a touch opens, once they show, closed by Back: whether they are the pay-later's. */
    private fun optionsShownThenClosed(): Boolean {
        fr.valtavik.fidelite.android.waitUntil { top() is PaymentOptionsScreen }
        val options = top() as PaymentOptionsScreen
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        idle()
        return options.javaClass.getDeclaredField("isCardPayment").apply { isAccessible = true }.getBoolean(options)
    }

    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aPaymentCardsDetailsInfoIconsOpenTheInstalmentsAndThePayLaterOptions() {
        val details = cardDetails()
        /** The options that a finger's touch on the info icon [id] opens over the details (whether they are the pay-later's), closed again. */
        fun optionsFor(id: Int): Boolean {
            fr.valtavik.fidelite.android.touch(fr.valtavik.fidelite.android.swipedTo { activity!!.get().findViewById(id) })
            return optionsShownThenClosed()
        }
        assertEquals(false, optionsFor(fr.valtavik.fidelite.R.id.imageViewInfo4x))
        assertTrue(top() === details)
        assertEquals(true, optionsFor(fr.valtavik.fidelite.R.id.imageViewInfoDiff))
    }

    /**
     * The pay button's PIN check: its forgotten-PIN link, touched as a finger does, closes the check; Pay touched then
     * (the wallet's consumer gone) shows the card-not-linked message over the page, where a finger reaches it (its touch
     * copies it), and the page stays usable: Pay touched again shows it again.
     */
    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePinChecksForgottenPinLinkTouchedClosesTheCheckThenPayTellsTheCardIsNotLinked() {
        val (_, check) = payButtonsPinCheck()
        fr.valtavik.fidelite.android.touch(fr.valtavik.fidelite.android.swipedTo { activity!!.get().findViewById(fr.valtavik.fidelite.R.id.forgottenPin) })
        fr.valtavik.fidelite.android.waitUntil { check !in SKRootStack.screens }
        assertTrue(check !in SKRootStack.screens)
        val message = { shownView(activity!!.get().window.decorView, analyticsTracker.getCardNotLinkedMessage()) }
        val clipboard = activity!!.get().getSystemService(android.content.ClipboardManager::class.java)
        repeat(2) {
            fr.valtavik.fidelite.android.waitUntil { message() == null }
            clipboard.clearPrimaryClip()
            fr.valtavik.fidelite.android.touch(fr.valtavik.fidelite.android.swipedTo { activity!!.get().findViewById(fr.valtavik.fidelite.R.id.payButton) })
            fr.valtavik.fidelite.android.waitUntil { message() != null }
            fr.valtavik.fidelite.android.touch(message()!!)
            idle(1)
            assertEquals(analyticsTracker.getCardNotLinkedMessage(), clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        }
    }

    /** The 4-instalment and pay-later popins' links, touched as a finger does, open the options of their payment. */
    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theInstalmentsAndPayLaterPopinsLinksOpenTheirPaymentOptions() {
        val block = instalmentsBlock()
        val modes = block.paymentBarViewModel.buttonsNode as CasinoThreeButtonsSwitchVC
        /** The bar's mode [chosen], then the pay button: its popin's link [id] touched opens the options (whether the pay-later's), closed again with the popin. */
        fun optionsFor(chosen: () -> Unit, id: Int): Boolean {
            popinOpened(block, chosen)
            popinIconTouched(id)
            val payLater = optionsShownThenClosed()
            block.countdownStateHolder.shownScreen?.let { popinIconTouched(fr.valtavik.fidelite.R.id.btnClose) }
            return payLater
        }
        assertEquals(false, optionsFor(modes.onTapMiddleButton, fr.valtavik.fidelite.R.id.tvP4xInfo))
        assertEquals(true, optionsFor(modes.onTapRightButton, fr.valtavik.fidelite.R.id.tapSimulate))
    }

    /** The onboarding's third step's link, touched as a finger does: its web page, its title in its bar, its web view loading its address. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theOnboardingsLinkOpensItsWebPage() {
        paymentPage().cardDetailsView.view.onTapAddCard()
        idle()
        val window = activity!!.get().window.decorView
        repeat(2) { fr.valtavik.fidelite.android.touch(window.findViewById(fr.valtavik.fidelite.R.id.nextButton)); idle() }
        fr.valtavik.fidelite.android.touch(shownView(window, analyticsTracker.underlineText())!!)
        idle()
        assertEquals(listOf(analyticsTracker.title, analyticsTracker.url), fr.valtavik.fidelite.android.webPageShown(window))
    }

    /**
     * The pay button's PIN check shows whole in the window: its keypad, its four dots and its text; four digits typed
     * by touching the keys as a finger does fill the four dots.
     */
    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePinCheckShowsWholeAndItsKeysTouchedFillTheDots() {
        val (_, check) = payButtonsPinCheck()
        val pad = padOf(check)
        val keys = pad.run { listOf(button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, buttonClear) }
        val dots = pad.run { listOf(dot0, dot1, dot2, dot3) }
        for (view in keys + dots + pad.topText) {
            val at = IntArray(2).also(view::getLocationInWindow)
            assertTrue("$view at ${at.toList()}", view.isShown && at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= view.rootView.width && at[1] + view.height <= view.rootView.height)
        }
        "1357".forEach { fr.valtavik.fidelite.android.touch(keys[it - '0']); idle(1) }
        assertEquals(List(4) { fr.valtavik.fidelite.R.drawable.filled_dot }, dots.map { shadowOf(it.drawable).createdFromResId })
    }

    /** The PIN check's clear key, off with no digit typed, on once digits are typed by touch; touched, it takes the last digit back. */
    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePinChecksClearKeyIsOnWhileADigitIsTypedAndTakesTheLastBack() {
        val (_, check) = payButtonsPinCheck()
        val pad = padOf(check)
        val filled = { pad.run { listOf(dot0, dot1, dot2, dot3) }.count { shadowOf(it.drawable).createdFromResId == fr.valtavik.fidelite.R.drawable.filled_dot } }
        val states = mutableListOf(filled() to pad.buttonClear.isEnabled)
        listOf(pad.button5, pad.button8, pad.buttonClear, pad.buttonClear).forEach {
            fr.valtavik.fidelite.android.touch(it)
            idle(6)
            states += filled() to pad.buttonClear.isEnabled
        }
        assertEquals(listOf(0 to false, 1 to true, 2 to true, 1 to true, 0 to false), states)
    }

    /** The instalments' terms popin's link, touched as a finger does: the terms' web page, its title in its bar, its web view loading its address. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theInstalmentsTermsLinkOpensItsWebPage() {
        (server.data["payment_limits"] as MutableMap<*, *>).remove("cb4x")
        val block = instalmentsOptionTapped()
        fr.valtavik.fidelite.android.waitUntil { block.countdownStateHolder.shownScreen is CguPopinState }
        popinIconTouched(fr.valtavik.fidelite.R.id.tvCgu)
        assertEquals(listOf(analyticsTracker.cguPageTitle(), analyticsTracker.cguUrl()), fr.valtavik.fidelite.android.webPageShown(activity!!.get().window.decorView))
    }

    /** Paying later chosen with a card authorized for the pay-later option alone: the bar offers it, telling of no disabled mode. */
    @Test
    fun payingLaterIsOfferedWithACardAuthorizedForItAlone() {
        firstCardAuthorizedFor("PDIFF")
        val block = enrolledPage().cardStore
        (block.paymentBarViewModel.buttonsNode as CasinoThreeButtonsSwitchVC).onTapRightButton()
        idle()
        assertEquals(null, block.coroutineHost.errorMessage)
    }

    /** The pay-later picker's button with the forward arrow, touched: the next day is chosen, with its fee. */
    @Test
    fun thePayLaterPickersForwardArrowChoosesTheNextDay() {
        val block = enrolledPage().cardStore
        popinOpened(block, (block.paymentBarViewModel.buttonsNode as CasinoThreeButtonsSwitchVC).onTapRightButton)
        val popin = block.countdownStateHolder.shownScreen as CodeViewModel
        waitUntil(pause = 100) { popin.tracker.dayItems.isNotEmpty() }
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView
        // a layout pass, which sizes the days to the list
        dialog.requestLayout()
        idle()
        dialog.findViewById<android.view.View>(fr.valtavik.fidelite.R.id.nextDate).performClick()
        idle()
        assertEquals(1.5, popin.tracker.fee, 0.0)
    }
}
