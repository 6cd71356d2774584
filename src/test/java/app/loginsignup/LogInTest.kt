package app.loginsignup

import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.backCamera
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.factory.analyticsTracker
import app.network.startStubApi
import app.scanner.ScanStoreHolder
import app.ui2.DateInputField
import app.ui2.DatePickerField
import app.ui2.ItemSpec
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.RootActivity
import app.fidelity.stores.StoreMapScreen2
import app.onboarding.ConnectedPresenter
import app.onboarding.FidelityCardViewModel
import app.onboarding.OnBoardingOblaVioPresenter
import app.onboarding.OnBoardingRequestGeolocScreen
import app.onboarding.StartScreenPresenter
import crypto.TokenCipher
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.json.JSONObject
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tech.skot.core.components.SKButton
import tech.skot.core.components.inputs.SKInput
import tech.skot.core.components.SKRootStack
import java.util.concurrent.TimeUnit

/** The log-in from the app's start with no session: the log-in button, the account's email and password, then connect. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LogInTest {
    // no saved session: a new install's empty cache (an earlier test's app may have saved its state after its clear)
    private val server = startStubApi().also { SKRootStack.replaceStack(emptyList()); runBlocking { CacheDefaults.database().clear() } }
    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun View.findViewsWithText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    private fun idle(times: Int) = repeat(times) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** The app started on its log-in screen, with the log-in form opened from it. */
    private fun openLogIn(): LoginSignUpPresenter {
        activity = launchApp()
        (SKRootStack.screens.last() as LoginSignUpScreen).loginButton.view.onTap?.invoke()
        idle(5)
        return SKRootStack.screens.last() as LoginSignUpPresenter
    }

    /** Types the account's email and [password] and connects, until [done] (the log-in goes to the stub API on its own threads: waited for in real time). */
    private fun connect(form: LoginSignUpPresenter, password: String, login: String = "marie.durand@example.com", done: () -> Boolean) {
        form.loginField.input.text = login
        form.passwordField.input.text = password
        form.connectButton.view.onTap?.invoke()
        until(done)
    }

    @Test
    fun theRightPasswordOpensTheTabs() {
        connect(openLogIn(), "Fidelite2024!") { SKRootStack.screens.last() is MainScreen }
        assertTrue(SKRootStack.screens.last() is MainScreen)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        val form = openLogIn()
        val message = { activity!!.get().window.decorView.findViewsWithText("Identifiant ou mot de passe incorrect") }
        connect(form, "Mauvais2024!") { message().isNotEmpty() }
        assertTrue(message().isNotEmpty())
        assertTrue(SKRootStack.screens.last() === form)
    }

    @Test
    fun aTemporaryPasswordIsChangedUnderItsRulesBeforeTheTabs() {
        connect(openLogIn(), "Provisoire24!", "luc.bernard@example.com") { SKRootStack.screens.last() is LoginModifyPasswordScreen }
        val change = SKRootStack.screens.last() as LoginModifyPasswordScreen
        change.emailField.field.content.setValue("Nouveau2025!")
        assertTrue(change.continueButton.view.enabled == true)
        change.continueButton.view.onTap?.invoke()
        for (i in 0 until 100) { if (SKRootStack.screens.last() is MainScreen) break; Thread.sleep(50); idle(1) }
        assertTrue(SKRootStack.screens.last() is MainScreen)
    }

    /** The app started on its log-in screen, its sign-up button tapped, and no loyalty card answered. */
    private fun signUpWithoutCard() {
        activity = launchApp()
        (SKRootStack.screens.last() as LoginSignUpScreen).signUpButton.view.onTap?.invoke()
        idle(5)
        assertTrue(SKRootStack.screens.last() is SignUpStartScreen)
        activity!!.get().findViewById<View>(R.id.noButton).performClick()
        idle(5)
    }

    @Test
    fun theSignUpAsksForTheCardThenWithoutOneGoesOnWithAnEmail() {
        signUpWithoutCard()
        assertTrue(SKRootStack.screens.last() is CreateAccountMailScreen)
    }

    @Test
    fun theSignUpsEmailCheckSendsAnAccountsEmailToTheLogIn() {
        signUpWithoutCard()
        val mail = SKRootStack.screens.last() as CreateAccountMailScreen
        mail.loginForm.input.text = "marie.durand@example.com"
        mail.loadingState.view.onTap?.invoke()
        repeat(100) { if (mail.alert.view.state == null) { Thread.sleep(50); idle(1) } }
        assertEquals(analyticsTracker.emailInUseLabel(), mail.alert.view.state?.title)
    }

    @Test
    fun aForgottenPasswordIsSentToTheTypedEmail() {
        val form = openLogIn()
        form.loginField.input.text = "marie.durand@example.com"
        fr.valtavik.fidelite.android.touch(activity!!.get().findViewById(R.id.tvPasswordForgotten))
        repeat(100) { if (form.alert.view.state == null) { Thread.sleep(50); idle(1) } }
        // The account has the email: the reset is sent to it, as the message says.
        assertTrue(form.alert.view.state!!.message!!.startsWith(analyticsTracker.resetSentToEmailMessage().substringBefore('%')))
    }

    /** The app started on its log-in screen, its sign-up button tapped, and a loyalty card answered. */
    private fun signUpWithCard(): CreateAccountWithCardScreen {
        activity = launchApp()
        (SKRootStack.screens.last() as LoginSignUpScreen).signUpButton.view.onTap?.invoke()
        idle(5)
        activity!!.get().findViewById<View>(R.id.yesButton).performClick()
        idle(5)
        return SKRootStack.screens.last() as CreateAccountWithCardScreen
    }

    @Test
    fun theCardSignUpShowsWhereTheCardsNumberIs() {
        signUpWithCard()
        activity!!.get().findViewById<View>(R.id.btnWhereFindMyNumber).performClick()
        idle(5)
        assertTrue(SKRootStack.screens.last() is CardHelpScreen)
    }

    @Test
    fun aTypedLoyaltyCardWithItsHoldersBirthDateGoesOnToTheEmail() {
        val card = signUpWithCard()
        // typed in the card number's row, as shown
        ((card.cardComponent().input.view as tech.skot.core.components.SKComponentViewProxy<*>).shownView!!.view as android.widget.EditText).apply { assertTrue(isShown) }.setText("2000000000022")
        pick((card.birthDateComponent() as ItemSpec<*>).value as DateInputField, 1990, 11, 3)
        (card.validateComponent() as SKButton).view.onTap?.invoke()
        repeat(100) { if (SKRootStack.screens.last() === card) { Thread.sleep(50); idle(1) } }
        assertTrue(SKRootStack.screens.last() is CreateAccountMailScreen)
    }

    @Test
    fun aScannedLoyaltyCardFillsTheCardsNumber() {
        val card = signUpWithCard()
        val app = RuntimeEnvironment.getApplication()
        backCamera(app)
        (card.cardComponent().callbacks as SKButton).view.onTap?.invoke()
        idle(5)
        // The camera's frames are a device's: the scanner's view hands on the number it reads, as its analyser does.
        ((SKRootStack.screens.last() as BarCodeScanner).scannerComponent() as ScanStoreHolder).scanner.onBarcodeFound("2000000000022")
        idle(5)
        assertTrue(SKRootStack.screens.last() === card)
        assertEquals("2000000000022", card.cardComponent().input.text)
    }

    /** Picks [year], [month] (from 1), [day] in [field]'s date picker, as its shown field opens it. */
    private fun pick(field: DateInputField, year: Int, month: Int, day: Int) {
        (field.view as DatePickerField).shownView!!.view.apply { assertTrue(isShown) }.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, month - 1, day) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(1)
    }

    /** The details filled from the top: the birth date picked first, then the phone row below it brought into sight, touched and typed in as a finger does; the account gets the phone. */
    @Test
    fun theEmailSignUpTakesAStrongPasswordThenTheDetailsAndWaitsForTheEmailsLink() {
        signUpToTheEmailCheck(phone = "0698765432")
        assertEquals(listOf(true, "0698765432"), listOf(SKRootStack.screens.last() is EmailCheckingPresenter, account("lea.petit@example.com")["phone"]))
    }

    /** Léa's sign-up without a card, through its email step, to the password step. */
    private fun signUpToThePassword(): RegisterPresenter {
        signUpWithoutCard()
        val mail = SKRootStack.screens.last() as CreateAccountMailScreen
        mail.loginForm.input.text = "lea.petit@example.com"
        mail.loadingState.view.onTap?.invoke()
        repeat(100) { if (SKRootStack.screens.last() === mail) { Thread.sleep(50); idle(1) } }
        return SKRootStack.screens.last() as RegisterPresenter
    }

    /** Léa's sign-up without a card, through its email and password steps, to the details step. */
    private fun signUpToTheDetails(): CreateAccountInfosScreen {
        val password = signUpToThePassword()
        password.mainItem.field.value.text = "nouveau2024"
        assertEquals(false, password.actionItem.view.enabled)
        password.mainItem.field.value.text = "Nouveau2024!"
        password.actionItem.view.onTap?.invoke()
        idle(5)
        return SKRootStack.screens.last() as CreateAccountInfosScreen
    }

    /** [row] brought whole into sight by a finger's drags up the window. */
    private fun draggedIntoSight(row: View): View {
        val window = row.rootView
        fun whole() = fr.valtavik.fidelite.android.wholeInSight(row)
        repeat(5) { if (!whole()) { fr.valtavik.fidelite.android.drag(window, window.width / 2f, window.height * 0.8f, window.height * 0.4f); idle(10) } }
        assertTrue("the ${row.height} px tall row can't be dragged whole into sight", whole())
        return row
    }

    /** Léa's sign-up without a card, through its email, password and details steps (the birth date first, then [phone] typed in its row), to the email check. */
    private fun signUpToTheEmailCheck(phone: String? = null) {
        val details = signUpToTheDetails()
        pick(details.birthdateInput, 1995, 2, 3)
        if (phone != null) {
            val field = draggedIntoSight(activity!!.get().findViewById(R.id.phone)).findViewById<android.view.ViewGroup>(R.id.content).getChildAt(0) as android.widget.EditText
            fr.valtavik.fidelite.android.typeIn(field, phone)
        }
        details.firstField.input.text = "Léa"
        details.secondField.input.text = "Petit"
        details.continueButton.view.onTap?.invoke()
        repeat(100) { if (SKRootStack.screens.last() !is EmailCheckingPresenter) { Thread.sleep(50); idle(1) } }
    }

    private fun until(done: () -> Boolean) = fr.valtavik.fidelite.android.waitUntil(done = done)

    /** The stub API's record of the account [email]. */
    @Suppress("UNCHECKED_CAST")
    private fun account(email: String) = (server.data["users"] as List<Map<String, Any?>>).single { it["email"] == email }

    /** An account made by the sign-up, logged in for the first time in the app: its details to complete. */
    private fun firstLogIn(phone: String? = null): LoginCompleteAccountScreen {
        runBlocking {
            rootState = restoreState()
            rootState.accountBM.createAccount(UserInfos(email = "lea.petit@example.com", password = "Nouveau2024!", firstName = "Léa",
                name = "Petit", birthDate = LocalDate(1995, 2, 3), phoneNumber = phone), null)
        }
        connect(openLogIn(), "Nouveau2024!", "lea.petit@example.com") { SKRootStack.screens.last() is LoginCompleteAccountScreen }
        return SKRootStack.screens.last() as LoginCompleteAccountScreen
    }

    /** The completed details sent: the onboarding's first step, the sponsorship code over the card's status. */
    private fun complete(form: LoginCompleteAccountScreen): StartScreenPresenter {
        form.continueButton.view.onTap?.invoke()
        until { SKRootStack.screens.last() is StartScreenPresenter }
        return SKRootStack.screens.last() as StartScreenPresenter
    }

    @Test
    fun aFirstLogInHasItsDetailsCompletedThenOpensTheSessionOnTheOnboarding() {
        val form = firstLogIn()
        assertEquals("Léa", form.firstField.input.text)
        assertEquals(true, form.continueButton.view.enabled)
        complete(form)
        assertEquals(account("lea.petit@example.com")["id"], rootState.connected?.userId)
        assertTrue(SKRootStack.screens.last() is StartScreenPresenter)
    }

    @Test
    fun theOnboardingShowsTheNewCardsNumber() {
        val card = complete(firstLogIn()).detailSection.content as FidelityCardViewModel
        until { !card.cardNumber.isNullOrEmpty() }
        assertEquals(account("lea.petit@example.com")["fid"], card.cardNumber)
    }

    /** The onboarding's first step with Marie's sponsor code typed and sent: the paperless step comes next. */
    private fun sendSponsorsCode() {
        val start = complete(firstLogIn())
        (start.errorState.scope.items.single() as SKInput).text = "MARIE42"
        start.loadingFlag.view.onTap?.invoke()
        until { SKRootStack.screens.last() is OnBoardingOblaVioPresenter }
    }

    @Test
    fun aSponsorsCodeTypedInTheOnboardingNamesTheSponsor() {
        sendSponsorsCode()
        assertEquals("U-1001", account("lea.petit@example.com")["mentor"])
    }

    @Test
    fun paperlessReceiptsTakenInTheOnboardingAreKeptOnTheAccount() {
        complete(firstLogIn()).loadingFlag.view.onTap?.invoke()
        until { SKRootStack.screens.last() is OnBoardingOblaVioPresenter }
        (SKRootStack.screens.last() as OnBoardingOblaVioPresenter).submitButton.view.onTap?.invoke()
        until { SKRootStack.screens.last() is OnBoardingRequestGeolocScreen }
        assertEquals(true, account("lea.petit@example.com")["receipt_opt_in"])
        // Activate, granted in the system's dialog, which pauses the app: the onboarding goes on to the store map.
        activity!!.get().findViewById<View>(R.id.activateButton).performClick()
        idle(1)
        val request = org.robolectric.Shadows.shadowOf(activity!!.get()).lastRequestedPermission
        activity!!.pause()
        org.robolectric.Shadows.shadowOf(activity!!.get().application).grantPermissions(*request.requestedPermissions)
        activity!!.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        activity!!.resume()
        until { SKRootStack.screens.last() is StoreMapScreen2 }
        assertTrue(SKRootStack.screens.last() is StoreMapScreen2)
    }

    @Test
    fun aTokenKeptByTheEarlierVersionRestoresTheSessionAtTheStart() {
        // The earlier version kept its token in its preferences, ciphered under its key in the device's key store.
        AndroidKeyStoreStandIn.install()
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.setKeyEntry(TokenCipher.ALIAS, key, null, null)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key) }
        val token = cipher.iv + cipher.doFinal(JSONObject(server.newToken("U-1001")).toString().toByteArray())
        RuntimeEnvironment.getApplication().getSharedPreferences("CASINO_SHARED_PREFERENCES_FILE", 0).edit()
            .putString("CASINO_SHARED_PREFERENCES_TOKEN_KEY", android.util.Base64.encodeToString(token, android.util.Base64.DEFAULT)).commit()
        activity = launchApp()
        until { SKRootStack.screens.last() is MainScreen }
        assertTrue(SKRootStack.screens.last() is MainScreen)
        assertEquals("U-1001", rootState.connected?.userId)
    }

    @Test
    fun aLoyaltyCardThatNoAccountKnowsShowsTheRetryDialogOnce() {
        val card = signUpWithCard()
        ((card.cardComponent().input.view as tech.skot.core.components.SKComponentViewProxy<*>).shownView!!.view as android.widget.EditText).setText("2000000000990")
        pick((card.birthDateComponent() as ItemSpec<*>).value as DateInputField, 1990, 11, 3)
        (card.validateComponent() as SKButton).view.onTap?.invoke()
        val shown = { ShadowDialog.getShownDialogs().filter { it.isShowing && fr.valtavik.fidelite.android.shownView(it.window!!.decorView, injection.strings.retryTitle) != null } }
        until { shown().isNotEmpty() }
        assertEquals(1, shown().size)
    }

    @Test
    fun theOnboardingEndsOnTheTabsAloneWhichConfirmTheSponsor() {
        sendSponsorsCode()
        (SKRootStack.screens.last() as OnBoardingOblaVioPresenter).submitButton.view.onTap?.invoke()
        until { SKRootStack.screens.last() is OnBoardingRequestGeolocScreen }
        activity!!.get().findViewById<View>(R.id.doNotAllowButton).performClick()
        until { SKRootStack.screens.last() is StoreMapScreen2 }
        // Leaving the onboarding's map by its "Later", touched as a finger does.
        fr.valtavik.fidelite.android.touch(activity!!.get().findViewById(R.id.laterButton))
        until { SKRootStack.screens.last() is MainScreen }
        assertEquals(1, SKRootStack.screens.size)
        // The first-open pop-ins closed one by one: the last confirms the sponsor, then its button goes on.
        val popins = (SKRootStack.screens.last() as MainScreen).popinNavigator
        until { popins.shownScreen.let { if (it != null && it !is ConnectedPresenter) popins.dismiss(); it is ConnectedPresenter } }
        val sponsorDialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.thankYouButton) != null } }
        until { sponsorDialog() != null }
        val dialog = sponsorDialog()!!
        assertTrue(listOf(R.id.thankYouButton, R.id.txt_description).all { "Marie" in dialog.findViewById<android.widget.TextView>(it).text })
        dialog.findViewById<View>(R.id.thankYouButton).performClick()
        idle(5)
        assertEquals(null, popins.shownScreen)
    }

    /** The email step's Continue and its validity icon are on only for an email address. */
    @Test
    fun theEmailSignUpGoesOnOnlyWithAnEmailAddress() {
        signUpWithoutCard()
        val screen = activity!!.get().window.decorView
        val field = screen.findViewById<android.view.ViewGroup>(R.id.content).getChildAt(0) as android.widget.EditText
        fun shown() = screen.findViewById<View>(R.id.continueButton).isEnabled to screen.findViewById<View>(R.id.rightIcon).isShown
        assertEquals(false to false, shown())
        for ((typed, valid) in listOf("noemie.fontaine.example.net" to false, "noemie.fontaine@exa" to false, "noemie.fontaine@example.net" to true)) {
            field.setText(typed)
            idle(1)
            assertEquals(valid to valid, shown())
        }
    }

    /** The email check's Validate, touched as a finger does: not verified while the link waits, the tabs once it is followed. */
    @Test
    fun theEmailChecksValidateOpensTheTabsOnceTheLinkIsFollowed() {
        signUpToTheEmailCheck()
        @Suppress("UNCHECKED_CAST") val lea = account("lea.petit@example.com") as MutableMap<String, Any?>
        val validate = fr.valtavik.fidelite.android.shownView(activity!!.get().window.decorView, analyticsTracker.getValidateButtonLabel())!!
        fun touch() = fr.valtavik.fidelite.android.touch(validate)
        lea["activated"] = false
        touch()
        val notVerified = { ShadowDialog.getShownDialogs().filter { it.isShowing && fr.valtavik.fidelite.android.shownView(it.window!!.decorView, analyticsTracker.popinEmailErrorNotVerified) != null } }
        until { notVerified().isNotEmpty() }
        notVerified().single().dismiss()
        lea["activated"] = true
        idle(6)
        touch()
        until { SKRootStack.screens.last() is MainScreen }
        assertEquals(lea["id"], rootState.connected?.userId)
    }

    /** The password step's rule boxes only mirror the typed password: a finger's touch on a broken rule's box leaves it unticked. */
    @Test
    fun aPasswordRulesBoxTakesNoTouch() {
        signUpToThePassword()
        val rules = activity!!.get().findViewById<android.view.ViewGroup>(R.id.setPassword)
        // No capital letter: the mixed-case rule is broken.
        (rules.findViewById<android.view.ViewGroup>(R.id.content).getChildAt(0) as android.widget.EditText).setText("nouveau2024!")
        assertTrue(rules.findViewById<android.widget.CheckBox>(R.id.cbCond8Chars).isChecked)
        val mixedCase = rules.findViewById<android.widget.CheckBox>(R.id.cbCondMajMin)
        assertFalse(mixedCase.isChecked)
        fr.valtavik.fidelite.android.touch(mixedCase)
        ShadowLooper.idleMainLooper()
        assertFalse(mixedCase.isChecked)
    }

    /** The email check's close icon, touched as a finger does: back to the sign-up's screen under it, with no log-in. */
    @Test
    fun theEmailChecksCloseIconClosesItWithoutLoggingIn() {
        signUpToTheEmailCheck()
        val under = SKRootStack.screens.dropLast(1).last()
        fr.valtavik.fidelite.android.touch(activity!!.get().findViewById(R.id.btnClose))
        until { SKRootStack.screens.last() !is EmailCheckingPresenter }
        assertTrue(SKRootStack.screens.last() === under)
    }

    /** The details step's "know more" on the payment facilities, touched as a finger does: its page opens. */
    @Test
    fun theDetailsStepsKnowMoreOpensThePaymentFacilitiesPage() {
        signUpToTheDetails()
        fr.valtavik.fidelite.android.touch(fr.valtavik.fidelite.android.swipedTo { activity!!.get().findViewById(R.id.tvKnowMoreAboutFacilities) })
        until { SKRootStack.screens.last() is app.dashboard.WebScreen }
        assertTrue(SKRootStack.screens.last() is app.dashboard.WebScreen)
    }

    /** The details step's links in its texts (terms of use, terms of sale, personal data), each touched as a finger does: its page opens, and closes back to the details. */
    @Test
    fun theDetailsStepsLinksOpenTheirPages() {
        val details = signUpToTheDetails()
        val root = activity!!.get().window.decorView
        for ((link, page) in listOf(R.id.tvCGU to listOf(analyticsTracker.pageTitle(), analyticsTracker.firstUrl()),
                R.id.tvCGV to listOf(analyticsTracker.firstLinkTitle(), analyticsTracker.firstLinkUrl()),
                R.id.tvPersonnalData to listOf(analyticsTracker.thirdLinkTitle(), analyticsTracker.thirdLinkUrl()))) {
            fr.valtavik.fidelite.android.touch(fr.valtavik.fidelite.android.swipedTo { activity!!.get().findViewById(link) })
            until { SKRootStack.screens.last() !== details }
            idle(5)
            // its title shown, its web view loading its address (the terms of use's first of two tabs)
            val web = root.findViewById<android.webkit.WebView>(R.id.webView)
            assertEquals(page, listOf(fr.valtavik.fidelite.android.shownView(root, page[0])?.let { page[0] }, web?.let { shadowOf(it).lastLoadedUrl }))
            activity!!.get().onBackPressedDispatcher.onBackPressed()
            until { SKRootStack.screens.last() === details }
        }
    }

    /** A first log-in whose account has a phone: the form shows it in its form, and Validate, touched at once, sends it. */
    @Test
    fun aFirstLogInsPhoneShowsInItsFormAndValidateSendsItAtOnce() {
        firstLogIn(phone = "0633221100")
        assertTrue(fr.valtavik.fidelite.android.shownView(activity!!.get().window.decorView, "06 33 22 11 00") != null)
        fr.valtavik.fidelite.android.touch(fr.valtavik.fidelite.android.swipedTo { activity!!.get().findViewById(R.id.validateButton) })
        until { SKRootStack.screens.last() is StartScreenPresenter }
        assertEquals(listOf(true, "0633221100"), listOf(SKRootStack.screens.last() is StartScreenPresenter, account("lea.petit@example.com")["phone"]))
    }

    /**
     * A first log-in of an account that holds no birth date, last name or phone: its form opens with the date empty and
     * Validate off, then sends the picked date, and the phone typed in its last row, which the date's status icon has
     * pushed below the window and a finger's swipe brings back into sight.
     */
    @Test
    fun aFirstLogInWithNoBirthDateOpensItsFormAndSendsThePickedDateAndPhone() {
        @Suppress("UNCHECKED_CAST") (server.data["users"] as MutableList<Any?>).add(mutableMapOf("id" to "U-1009", "email" to "ines.moreau@example.com",
            "password" to "Nouveau2024!", "first_name" to "Inès", "fid" to stubserver.newFid(), "card_type" to "fid", "card_cancelled" to false,
            "activated" to true, "first_connexion" to true, "points" to 0.0, "mentoring_code" to "INES92", "mentoring_remaining" to 5))
        connect(openLogIn(), "Nouveau2024!", "ines.moreau@example.com") { SKRootStack.screens.last() is LoginCompleteAccountScreen }
        val form = SKRootStack.screens.last() as LoginCompleteAccountScreen
        val date = (form.birthdateInput.view as DatePickerField).shownView!!.view as android.widget.TextView
        form.secondField.input.text = "Moreau"
        assertEquals(listOf("", analyticsTracker.birthdateLabel(), false), listOf(date.text.toString(), date.hint.toString(), form.continueButton.view.enabled))
        pick(form.birthdateInput, 1992, 7, 14)
        val phone = fr.valtavik.fidelite.android.swipedTo { activity!!.get().findViewById<View>(R.id.phone).findViewById<android.view.ViewGroup>(R.id.content).getChildAt(0) } as android.widget.EditText
        fr.valtavik.fidelite.android.typeIn(phone, "0612345678")
        fr.valtavik.fidelite.android.touch(fr.valtavik.fidelite.android.swipedTo { activity!!.get().findViewById(R.id.validateButton) })
        until { SKRootStack.screens.last() is StartScreenPresenter }
        assertEquals(listOf(true, "1992-07-14", "Moreau", "0612345678"), listOf(SKRootStack.screens.last() is StartScreenPresenter,
            account("ines.moreau@example.com")["birthdate"], account("ines.moreau@example.com")["last_name"], account("ines.moreau@example.com")["phone"]))
    }

    /** The email step's help icon, touched as a finger does: the help page, its title in its bar, its web view loading its address. */
    @Test
    fun theEmailStepsHelpIconOpensTheHelpPage() {
        signUpWithoutCard()
        fr.valtavik.fidelite.android.touch(activity!!.get().findViewById(R.id.rightButton))
        until { SKRootStack.screens.last() is app.dashboard.WebScreen }
        idle(5)
        assertEquals(listOf(analyticsTracker.helpTitle(), analyticsTracker.helpUrl()), fr.valtavik.fidelite.android.webPageShown(activity!!.get().window.decorView))
    }
}
