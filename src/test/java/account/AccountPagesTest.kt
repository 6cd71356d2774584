package account

import app.ui2.input
import android.view.View
import android.widget.TextView
import android.app.DatePickerDialog
import android.content.DialogInterface
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.tabbar.SimpleTabModel
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.RootActivity
import fr.valtavik.fidelite.android.cardPager
import fr.valtavik.fidelite.android.launchApp
import fr.valtavik.fidelite.android.launchAppWithPayment
import fr.valtavik.fidelite.android.saveSession
import fr.valtavik.fidelite.android.shownView
import app.loginsignup.LoginSignUpPresenter
import app.loginsignup.LoginSignUpScreen
import app.network.startStubApi
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.states.restoreState
import fr.valtavik.fidelite.states.rootState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import app.ui2.ItemSpec
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKRootStack
import tech.skot.core.components.inputs.SKInput
import java.util.concurrent.TimeUnit
import results.ConnectResult

/** The account pages from the app's start, and their email and password changes as the session's businesses run them against the stub API. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    private val server = startStubApi()
    private val root = runBlocking { restoreState() }.also { rootState = it }

    private var activity: ActivityController<RootActivity>? = null

    @After
    fun stop() = runBlocking { activity?.pause()?.stop()?.destroy(); CacheDefaults.database().clear(); server.stop() }

    private fun idle(times: Int = 10) = repeat(times) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** The app started with a saved session, on the account tab. */
    private fun openAccountTab() {
        SKRootStack.replaceStack(emptyList())
        saveSession()
        activity = launchApp()
        ((SKRootStack.screens.last() as MainScreen).accountSection.content.view as SimpleTabModel).onTap()
        idle()
    }

    /** The account tab's "modify" button tapped: my information. */
    private fun openMyInformation(): MyInformationsScreen {
        openAccountTab()
        activity!!.get().findViewById<View>(R.id.btnModify).performClick()
        repeat(250) { if (SKRootStack.screens.last() !is MyInformationsScreen) idle(1) }
        return SKRootStack.screens.last() as MyInformationsScreen
    }

    @Test
    fun myInformationIsEditedAndTheAccountTabShowsMyNewName() {
        val screen = openMyInformation()
        repeat(250) { if (screen.firstName.input.text != "Marie") idle(1) }
        screen.firstName.input.text = "Mariette"
        screen.validateButton.view.onTap!!()
        repeat(250) { if (SKRootStack.screens.last() === screen) idle(1) }
        idle()
        assertEquals("Mariette Durand", activity!!.get().findViewById<TextView>(R.id.tvName).text.toString())
    }

    /**
     * My information on a phone's screen, for an account whose phone is a landline: its last row, below the window's
     * bottom, is brought into sight by a finger's swipe and shows the landline, with Validate off; a mobile typed in
     * it turns Validate on, and Validate saves the typed phone to my account.
     */
    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun myLandlineIsBroughtIntoSightAndReplacedByTheTypedMobile() {
        val me = server.users().single { it["email"] == "marie.durand@example.com" }
        me["phone"] = "0477123456"
        val screen = openMyInformation()
        repeat(250) { if (screen.firstName.input.text != "Marie") idle(1) }
        val page = activity!!.get().findViewById<View>(R.id.modifyEmail).parent as View
        val phone = fr.valtavik.fidelite.android.swipedTo { page.findViewById<View>(R.id.phone).findViewById<android.view.ViewGroup>(R.id.content).getChildAt(0) } as android.widget.EditText
        val validate = page.findViewById<View>(R.id.validateButton)
        assertEquals(listOf("04 77 12 34 56", false), listOf(phone.text.toString(), validate.isEnabled))
        fr.valtavik.fidelite.android.typeIn(phone, "0698765432")
        idle(1)
        assertTrue(validate.isEnabled)
        fr.valtavik.fidelite.android.touch(validate)
        repeat(250) { if (SKRootStack.screens.last() === screen) idle(1) }
        assertEquals("0698765432", me["phone"])
    }

    /** Picks [year], [month] (from 1), [day] in the date picker that the shown [date] field opens. */
    private fun pick(date: TextView, year: Int, month: Int, day: Int) {
        date.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, month - 1, day) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * My information for an account whose record holds no birth date: the birth date shows its hint, the other fields
     * are filled; a birth date picked and my new first name are saved.
     */
    @Test
    fun myInformationOpensWithNoBirthDateAndSavesThePickedOne() {
        server.users().single { it["email"] == "marie.durand@example.com" }["birthdate"] = null
        val screen = openMyInformation()
        repeat(250) { if (screen.firstName.input.text != "Marie") idle(1) }
        val birthDate = (screen.birthDate.item.view as app.ui2.DatePickerField).shownView!!.view as TextView
        assertEquals(listOf("", app.factory.analyticsTracker.birthDateHint(), "Durand"),
            listOf(birthDate.text.toString(), birthDate.hint.toString(), screen.name.input.text))
        screen.firstName.input.text = "Mariette"
        pick(birthDate, 1985, 4, 12)
        idle(1)
        assertTrue(screen.validateButton.view.enabled == true)
        screen.validateButton.view.onTap!!()
        repeat(250) { if (SKRootStack.screens.last() === screen) idle(1) }
        val me = server.users().single { it["email"] == "marie.durand@example.com" }
        assertEquals(listOf("Mariette", "1985-04-12"), listOf(me["first_name"], me["birthdate"]))
    }

    @Test
    fun disconnectShowsTheLogInWhichOpensTheTabsAgain() {
        openAccountTab()
        activity!!.get().findViewById<View>(R.id.btnDisconnect).performClick()
        repeat(250) { if (SKRootStack.screens.last() !is LoginSignUpScreen) idle(1) }
        // the next start restores no session
        assertEquals(null, runBlocking { restoreState() }.connected)
        shownView(activity!!.get().window.decorView, activity!!.get().getString(R.string.button_label_connect))!!.performClick()
        idle()
        val form = SKRootStack.screens.last() as LoginSignUpPresenter
        form.loginField.input.text = "marie.durand@example.com"
        form.passwordField.input.text = "Fidelite2024!"
        form.connectButton.view.onTap!!()
        repeat(250) { if (SKRootStack.screens.last() !is MainScreen) idle(1) }
        assertTrue(SKRootStack.screens.last() is MainScreen)
    }

    private suspend fun logIn(password: String = "Fidelite2024!") = root.accountBM.connect("marie.durand@example.com", password)

    /** A private part of a screen, as the user fills or taps it on the screen's view. */
    private inline fun <reified T> Any.part(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    @Test
    fun myEmailIsChangedFromMyInformation() {
        val info = openMyInformation()
        info.modifyEmail.view.onTap!!()
        idle()
        val edit = SKRootStack.screens.last() as EmailEditPresenter
        edit.part<ItemSpec<SKInput>>("newEmailField").input.text = "marie.d@example.com"
        // A wrong password: the server's message shows and the page stays.
        edit.part<ItemSpec<SKInput>>("passwordField").input.text = "Mauvais2024!"
        edit.part<SKButton>("validateButton").view.onTap!!()
        val decor = activity!!.get().window.decorView
        repeat(250) { if (shownView(decor, "Mot de passe incorrect") == null) idle(1) }
        assertTrue(shownView(decor, "Mot de passe incorrect") != null)
        assertSame(edit, SKRootStack.screens.last())
        edit.part<ItemSpec<SKInput>>("passwordField").input.text = "Fidelite2024!"
        edit.part<SKButton>("validateButton").view.onTap!!()
        repeat(250) { if (SKRootStack.screens.last() === edit) idle(1) }
        assertEquals("marie.d@example.com", runBlocking { rootState.connected!!.userBusiness.meStateFlow.get().email })
    }

    @Test
    fun myPasswordIsChangedFromMyInformation() {
        val info = openMyInformation()
        info.modifyPassword.view.onTap!!()
        idle()
        val edit = SKRootStack.screens.last() as HomeConnectedState
        edit.part<ItemSpec<SKInput>>("oldPasswordField").input.text = "Fidelite2024!"
        edit.part<app.loginsignup.PasswordStrengthPresenter>("newPasswordField").field.value.text = "Nouveau2025!"
        edit.part<SKButton>("validateButton").view.onTap!!()
        repeat(250) { if (SKRootStack.screens.last() === edit) idle(1) }
        assertSame(info, SKRootStack.screens.last())
        runBlocking { rootState.connected!!.userBusiness.disconnect() }
        assertTrue(runBlocking { logIn("Nouveau2025!") } is ConnectResult.Connected)
    }

    @Test
    fun myPostalAddressIsChosenFromTheSearchAndSaved() {
        val info = openMyInformation()
        repeat(250) { if (info.firstName.input.text != "Marie") idle(1) }
        info.addressEditor.nodeContent.part<() -> Unit>("onTap")()
        idle()
        val search = SKRootStack.screens.last() as AddressEditPresenter
        activity!!.get().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.searchInput).editText!!.setText("69001")
        fun found() = search.part<tech.skot.core.components.SKList>("suggestions").items
        repeat(250) { if (found().isEmpty()) idle(1) }
        found().first().view.part<() -> Unit>("onClick")()
        repeat(250) { if (SKRootStack.screens.last() === search) idle(1) }
        info.validateButton.view.onTap!!()
        repeat(250) { if (SKRootStack.screens.last() === info) idle(1) }
        val me = server.users().single { it["email"] == "marie.durand@example.com" }
        assertEquals("69001 Lyon", "${me["postcode"]} ${me["city"]}")
    }

    /** A finger's tap on the first letter of [text]'s link, where its layout draws it. */
    private fun touchLink(text: TextView) {
        val spanned = text.text as android.text.Spanned
        val start = spanned.getSpanStart(spanned.getSpans(0, spanned.length, android.text.style.ClickableSpan::class.java).single())
        val line = text.layout.getLineForOffset(start)
        fr.valtavik.fidelite.android.touch(text,
            text.totalPaddingLeft + (text.layout.getPrimaryHorizontal(start) + text.layout.getPrimaryHorizontal(start + 1)) / 2,
            text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f)
    }

    /**
     * The deletion asked from my information, on a phone's screen with its text laid out as a phone lays it out: its
     * warning's privacy policy link, touched, opens the privacy page, whose close icon leaves the warning; then my
     * reason and my password delete my account.
     */
    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi") @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun myAccountIsDeletedWithItsReasonAndMyPasswordPastItsWarningsPrivacyLink() {
        openMyInformation()
        activity!!.get().findViewById<View>(R.id.btnAskDeletion).performClick()
        idle()
        val warning = SKRootStack.screens.last() as AccountDeletionViewModel
        touchLink(activity!!.get().findViewById(R.id.tvWarningDesc))
        idle()
        val decor = activity!!.get().window.decorView
        assertEquals(listOf(app.factory.analyticsTracker.privacyPolicyTitle, "https://www.brand.example/charte-de-protection-des-donnees-personnelles?contentOnly=1"),
            fr.valtavik.fidelite.android.webPageShown(decor))
        fr.valtavik.fidelite.android.touch((decor.findViewById<View>(R.id.webView).parent as View).findViewById(R.id.leftButton))
        idle()
        assertSame(warning, SKRootStack.screens.last())
        assertTrue(activity!!.get().findViewById<TextView>(R.id.tvWarningDesc).isShown)
        warning.onTapReadAndAccept(true)
        warning.continueButton.view.onTap!!()
        idle()
        val form = SKRootStack.screens.last() as AccountComponent
        form.personalInfoForm.content.input.text = "Je déménage"
        form.passwordField.content.text = "Fidelite2024!"
        form.passwordLoadingBar.view.onTap!!()
        fun mine() = server.users().any { it["email"] == "marie.durand@example.com" }
        repeat(250) { if (mine()) idle(1) }
        assertTrue(!mine())
    }

    @Test
    fun myEmailIsChangedOnlyWithMyPassword() = runBlocking {
        logIn()
        val user = root.connected!!.userBusiness
        assertThrows(KbResponseException::class.java) { runBlocking { user.modifyEmail("marie.d@example.com", "wrong") } }
        user.modifyEmail("marie.d@example.com", "Fidelite2024!")
        assertEquals("marie.d@example.com", user.meStateFlow.update().email)
    }

    /** The app started with payment set up and my card's deferred payment turned on: its profile questions, and the card's details under them. */
    private fun openProfileQuestions(): Pair<app.payment.CbDetailScreen2, account3.QuestionProfileViewModel> {
        SKRootStack.replaceStack(emptyList())
        activity = launchAppWithPayment()
        fun top() = SKRootStack.screens.last()
        val tabs = top() as MainScreen
        tabs.sections.selectTab(tabs.cardsSection)
        idle()
        val tab = (tabs.cardsSection.screen as app.tabbar.TabStackScreen).stack.currentScreen() as app.mycards.PaymentBarcodeController
        (cardPager(tab).pages[1].screen as app.mycards.MyCardInfoWithPaymentScreen).footerSection.button.getRetryAction().invoke()
        idle()
        val myCard = top() as card.api.MyCardScreen
        repeat(250) { if (myCard.listState.items.isEmpty()) idle(1) }
        (myCard.listState.items.first() as app.cardoptions.CbItemWithLabel).bloc.onClick()
        idle()
        val details = SKRootStack.screens.last() as app.payment.CbDetailScreen2
        details.pdiffToggle.item.onTap()
        idle()
        return details to SKRootStack.screens.last() as account3.QuestionProfileViewModel
    }

    /** The app started with payment set up, my card's deferred payment turned on and its questions answered: the profile form, Mr touched and an e-mail given, and the card's details under it. */
    private fun openProfileForm(): Pair<app.payment.CbDetailScreen2, account3.CB4xInfosProfilScreen> {
        val (details, questions) = openProfileQuestions()
        fun top() = SKRootStack.screens.last()
        repeat(3) { questions.legendField.view.onTap!!(); idle() }
        val survey = top() as account3.CardSurveyScreenModel
        survey.titleBar.nodeState.setValue("123")
        survey.footerController.view.onTap!!()
        idle()
        val form = top() as account3.CB4xInfosProfilScreen
        // Mr, below the window's bottom: brought into sight by a finger's swipe and touched; the first touch stops the
        // swipe's fling (nothing draws the frames that would end it here), the second picks Mr
        val window = activity!!.get().window.decorView
        val mr = fr.valtavik.fidelite.android.swipedTo { shownView(window, window.context.getString(R.string.civility_mr)) }
        repeat(2) { fr.valtavik.fidelite.android.touch(mr); idle() }
        form.emailField.nodeState.setValue("marie.durand@example.com")
        return details to form
    }

    /** Deferred payment turned on for my card: its details' switch, the three profile questions, its CVV, my payment profile. */
    @Test
    fun deferredPaymentIsTurnedOnForMyCardThroughTheProfileQuestions() {
        val (details, form) = openProfileForm()
        repeat(250) { if (form.validateButton.view.enabled != true) idle(1) }
        assertEquals(true, form.validateButton.view.enabled)
        form.validateButton.view.onTap!!()
        repeat(250) { if (!details.isPdiffEligible) idle(1) }
        assertTrue(details.isPdiffEligible)
        // The account and its payment consumer keep the names and the address that the form shows.
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        assertEquals(listOf("Marie", "Durand", "12", "rue des Tilleuls", "42000"),
            listOf("first_name", "last_name", "street_number", "street", "postcode").map { marie[it] })
        val consumer = marie["consumer"] as Map<*, *>
        assertEquals(listOf("Durand", "Marie", "42000", "12 rue des Tilleuls"),
            listOf("lastName", "firstName", "zipCode", "address").map { consumer[it] })
    }

    /** An account with no birth date: the profile form opens with its date empty and Validate off, then takes the date picked. */
    @Test
    fun theProfileQuestionsOfAnAccountWithNoBirthDateTakeThePickedDate() {
        val marie = server.users().single { it["email"] == "marie.durand@example.com" }
        marie.remove("birthdate")
        val (details, form) = openProfileForm()
        val date = (form.birthDateField.content.view as app.ui2.DatePickerField).shownView!!.view as TextView
        assertEquals("", date.text.toString())
        idle(5)
        assertTrue(form.validateButton.view.enabled != true)
        pick(date, 1991, 7, 8)
        repeat(250) { if (form.validateButton.view.enabled != true) idle(1) }
        assertEquals(true, form.validateButton.view.enabled)
        form.validateButton.view.onTap!!()
        repeat(250) { if (!details.isPdiffEligible) idle(1) }
        assertTrue(details.isPdiffEligible)
        assertEquals("1991-07-08", marie["birthdate"])
    }

    /** The third question answered, the survey left by its back, then back once more: the questions keep one answer a step. */
    @Test
    fun theProfileQuestionsLeftFromTheSurveyKeepOneAnswerAStep() {
        val questions = openProfileQuestions().second
        fun top() = SKRootStack.screens.last()
        repeat(3) { questions.legendField.view.onTap!!(); idle() }
        assertTrue(top() is account3.CardSurveyScreenModel)
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(top() === questions)
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(2, questions.flowState.currentStep)
        assertEquals(1, questions.flowState.answers.size)
    }
}
