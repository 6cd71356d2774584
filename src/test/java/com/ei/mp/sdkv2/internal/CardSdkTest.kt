package com.ei.mp.sdkv2.internal

import androidx.lifecycle.viewModelScope
import android.content.Intent
import android.os.Looper
import app.cache.CacheDefaults
import app.dashboard.MainScreen
import app.mycards.MyCardInfoWithPaymentScreen
import app.mycards.PaymentBarcodeController
import app.network.useApiAt
import app.payment.CheckCbCodeScreen
import app.payment.data.CardWithPaymentHelper
import app.payment.data.CardWithPaymentViewModel
import app.factory.analyticsTracker
import app.tabbar.TabStackScreen
import fr.valtavik.fidelite.android.cardPager
import fr.valtavik.fidelite.android.launchAppWithPayment
import fr.valtavik.fidelite.android.typePin
import kotlinx.coroutines.runBlocking
import stubserver.debtorStates
import stubserver.m
import stubserver.paymentCards
import tech.skot.core.components.SKRootStack
import java.time.Duration
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import fr.valtavik.fidelite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import stubserver.StubServer
import java.util.UUID
import android.app.Activity
import fr.valtavik.fidelite.brirorix.LyfSdkHelperImplV2
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The card SDK's form checks, scheme lookup and payment calls against the stub gateway. */
@RunWith(RobolectricTestRunner::class)
class CardSdkTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        System.setProperty("fidelite.api.url", server.url)
    }

    @After
    fun stop() {
        System.clearProperty("fidelite.api.url")
        server.stop()
    }

    /** Built as ComponentHolder builds the SDK's APIs. */
    private fun <T> api(type: Class<T>, baseUrl: String, converter: Converter.Factory): T = Retrofit.Builder()
        .client(OkHttpClient()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(converter).baseUrl(baseUrl).build().create(type)

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + fr.valtavik.fidelite.android.WAIT_LIMIT_MS
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun cardFormRefusesAWrongNumberAndDetectsTheSchemeOfAGoodOne() {
        val config = ReleaseUrls.getReleaseConfig()
        val networkApi = api(NetworkApi::class.java, config.apiSchemesUrl, GsonConverterFactory.create())
        val form = CardFormViewModel(CardNumberValidator("sdk-app", networkApi), CardholderNameValidator(),
            CvvInputValidator(), ExpirationValidator(), required = true)
        val details = mutableListOf<CardDetails>()
        form.resultFlow.filterNotNull().onEach { details += it }.launchIn(form.viewModelScope)

        form.submit("4111111111111112")
        waitFor { form.panFlow.value.state is ViewState.Invalid }
        // the error shows once focus leaves the field, which asks the form to refresh
        form.emitRefresh()
        waitFor { form.panFlow.value.getErrorCode() != null }
        assertEquals(R.string.ei_mp_sdkv2_card_number_invalid, form.panFlow.value.getErrorCode())

        form.submit("4111111111111111")
        form.setExpiryMonth("1230")
        form.setExpiryYear("MARIE DURAND")
        form.setCardHolder("123")
        waitFor { details.isNotEmpty() }
        val card = details.last()
        assertEquals(listOf("4111111111111111", "1230", "MARIE DURAND", "123", "VISA"),
            listOf(card.number, card.expiry, card.holder, card.cvv, card.brand))
    }

    @Test
    fun paymentRequestRegistersTheCardThatTheStatusThenLists() {
        val config = ReleaseUrls.getReleaseConfig()
        val requests = CardStateStore(api(PaymentRequestApi::class.java, config.apiPaymentService, GsonConverterFactory.create()))
        val status = TextChangeBinder(api(PaymentStatusApi::class.java, config.apiPaymentService,
            SimpleXmlConverterFactory.create(Persister(AnnotationStrategy()))))
        val token = UUID.randomUUID().toString()
        fun pay(number: String) = CardSchemeFlowMapper(requests).load(PaymentOrder(token, Payment(
            PaymentCard.bankCard("Perso", number, "2030-12", "MARIE DURAND", "123", "VISA", true)), null)).blockingGet()

        assertEquals(PaymentResultCode.INCORRECT_CARD_NUMBER, PaymentResultCode.fromCode(pay("4111111111111112").returnCode))
        assertEquals(PaymentResultCode.AUTHORISATION_OK, PaymentResultCode.fromCode(pay("4111111111111111").returnCode))

        val wallet = status.requestToken(Credentials("2.1", token)).blockingGet().wallet!!
        val saved = DataCard(wallet.card!!.single())
        assertEquals(listOf("411111XXXXXX1111", "VISA", "12", "2030"),
            listOf(saved.pcipan, saved.scheme, saved.expirationMonth, saved.expirationYear))
        assertEquals(true, wallet.isHpanGiven)
    }

    @Test
    fun threeDSecureChallengeInTheWebViewPaysTheCardOnceTheHolderEntersTheCode() {
        val config = ReleaseUrls.getReleaseConfig()
        val gson = GsonConverterFactory.create()
        val requests = CardSchemeFlowMapper(CardStateStore(api(PaymentRequestApi::class.java, config.apiPaymentService, gson)))
        val results = RepositoryWrapper(RepositoryImpl(api(PaymentApi::class.java, config.apiPaymentService, gson)))
        val token = UUID.randomUUID().toString()
        val step = requests.load(PaymentOrder(token, Payment(PaymentCard.bankCard(null, "4000000000000002", "2030-12",
            "MARIE DURAND", "123", "VISA", true)), null)).blockingGet().nextStep.data

        val challenge = ChallengeViewModel3(config, ChallengeService(OkHttpClient(), Dispatchers.IO))
        challenge.loadChallenge(config.apiPaymentService + "acs", step.md, step.paReq, step.termUrl!!)
        waitFor { challenge.state.value is ChallengeViewModel3.ChallengeState.ShowAcsUrl }
        val page = (challenge.state.value as ChallengeViewModel3.ChallengeState.ShowAcsUrl).html
        // the holder types the code that the page shows and the browser posts it to the term URL
        val code = Regex("Code reçu : ([0-9]+)").find(page)!!.groupValues[1]
        val landed = OkHttpClient().newCall(Request.Builder().url(step.termUrl!!)
            .post(FormBody.Builder().add("MD", step.md).add("code", code).build()).build()).execute()
        challenge.webViewClient.onPageFinished(android.webkit.WebView(org.robolectric.RuntimeEnvironment.getApplication()),
            landed.request.url.toString())
        assertEquals(ChallengeViewModel3.ChallengeState.Hidden, challenge.state.value)

        val paid = results.load(TokenLookupRequest(step.md, FailureRecord(status = "pares_available"))).blockingGet()
        assertEquals(PaymentResultCode.AUTHORISATION_OK, PaymentResultCode.fromCode(paid.returnCode))
    }

    /** Opens the payment screen as the bridge does and types a card into its form. */
    private fun payWithCard(number: String, token: String = UUID.randomUUID().toString(),
                            intent: Intent = PaymentActivity.createIntent(RuntimeEnvironment.getApplication(), token, null)): PaymentActivity {
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is CvvFragment && it.view != null } }
        val form = (activity.supportFragmentManager.fragments.first { it is CvvFragment } as CvvFragment).binding
        form.panInput.editText!!.setText(number)
        form.expirationInput.editText!!.setText("1230")
        form.cardHolderInput.editText!!.setText("MARIE DURAND")
        form.cvvInput.editText!!.setText("123")
        waitFor { form.buttons.submitButton.isEnabled }
        form.buttons.submitButton.performClick()
        return activity
    }

    @Test
    fun aCardTypedInThePaymentScreenIsRegisteredAndTheBridgeReadsItsResult() {
        val activity = payWithCard("4111111111111111")
        waitFor { activity.isFinishing }

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        var added = false
        LyfSdkHelperImplV2(RuntimeEnvironment.getApplication())
            .parsePaymentResultsAddCb(1, result.resultCode, result.resultIntent, { added = true }, { })
        assertEquals(true, added)
    }

    @Test
    fun theRegisteredCardIsOfferedInTheWalletAndPaysAgain() {
        val token = UUID.randomUUID().toString()
        val first = payWithCard("4111111111111111", token)
        waitFor { first.isFinishing }

        val again = Robolectric.buildActivity(PaymentActivity::class.java,
            PaymentActivity.createIntent(RuntimeEnvironment.getApplication(), token, null)).setup().get()
        waitFor { again.supportFragmentManager.fragments.any { it is WalletFragment && it.view != null } }
        val wallet = (again.supportFragmentManager.fragments.first { it is WalletFragment } as WalletFragment).binding
        assertEquals(1, wallet.cardList.adapter!!.itemCount)
        waitFor { wallet.buttons.submitButton.isEnabled }
        wallet.buttons.submitButton.performClick()
        waitFor { again.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
    }

    /** Pays an enrolled card and opens the native challenge that the payment screen starts. */
    private fun openChallenge(payment: PaymentActivity): Pair<org.robolectric.android.controller.ActivityController<ThreeDsChallengeActivity>, ChallengeFragment> {
        var started: android.content.Intent? = null
        waitFor { shadowOf(payment).nextStartedActivity?.also { started = it } != null }
        val challenge = Robolectric.buildActivity(ThreeDsChallengeActivity::class.java, started).setup()
        val screen = challenge.get().supportFragmentManager.fragments.first { it is ChallengeFragment } as ChallengeFragment
        waitFor { screen.binding.challengeInfoText.text.startsWith("Code reçu") }
        return challenge to screen
    }

    /**
     * From the app's start with its payment set up (issues 18 and 19): the pay button's PIN check draws the payment
     * code; a till reads it (the server opens a debtor payment for its card); the wallet SDK, which follows the
     * payments of that code, validates it and starts the card SDK's payment with the card's token, which [pay] runs
     * from its intent; the payment screen's result returns to the app, whose pay-in-store block [then] looks at.
     */
    private fun payAtTheTill(pay: (Intent) -> PaymentActivity, then: (CardWithPaymentViewModel) -> Unit) {
        useApiAt(server.url)
        SKRootStack.replaceStack(emptyList())
        val app = launchAppWithPayment()
        try {
            val tabs = SKRootStack.screens.last() as MainScreen
            tabs.sections.selectTab(tabs.cardsSection)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val tab = (tabs.cardsSection.screen as TabStackScreen).stack.currentScreen() as PaymentBarcodeController
            // the user swipes to the payment page, the pager's second
            val block = (cardPager(tab).apply { selectedPageIndex = 1 }.pages[1].screen as MyCardInfoWithPaymentScreen).cardStore
            shadowOf(Looper.getMainLooper()).idle()
            block.getTipSection().view.onTap!!()
            waitFor { SKRootStack.screens.last() is CheckCbCodeScreen }
            typePin(SKRootStack.screens.last() as CheckCbCodeScreen, "1357")
            waitFor { block.coroutineHost.code != null }
            val code = block.coroutineHost.code!!
            // the till
            val user = server.userById("U-1001")!!
            val card = paymentCards(user).map { it.m() }.single { code.startsWith("${user["consumer"].m()["barcodePrefix"]}04${it["shortId"]}") }
            debtorStates(user).add(mutableMapOf("uuid" to "till-1", "debtorStatus" to "PENDING", "amount" to 12.5, "currency" to "EUR",
                "card" to card["id"], "funding" to mapOf("paymentMeans" to emptyList<Any?>())))
            var launched: Intent? = null
            waitFor { launched = shadowOf(app.get()).nextStartedActivity?.takeIf { it.component?.className == PaymentActivity::class.java.name }; launched != null }
            assertEquals("VALIDATED", debtorStates(user).single().m()["debtorStatus"])
            val payment = pay(launched!!)
            waitFor { payment.isFinishing }
            shadowOf(app.get()).receiveResult(launched, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
            then(block)
        } finally {
            app.pause().stop().destroy()
            SKRootStack.replaceStack(emptyList())
            runBlocking { CacheDefaults.database().clear(); CacheDefaults.memoryOnly().clear() }
        }
    }

    /** The holder answers the 3-D Secure challenge: the payment is accepted, and the code's countdown is reset. */
    @Test
    fun aPaymentCodeReadAtTheTillIsFollowedThroughTheThreeDSecureChallenge() = payAtTheTill({ launched ->
        val payment = payWithCard("4000000000000002", intent = launched)
        val (challenge, screen) = openChallenge(payment)
        screen.binding.inputCodeText.setText(Regex("[0-9]+").find(screen.binding.challengeInfoText.text)!!.value)
        screen.binding.buttonsLayout.submitButton.performClick()
        waitFor { challenge.get().isFinishing }
        challenge.pause().stop().destroy()
        payment
    }) { block ->
        // the payment accepted, the code's countdown reset: its bar locked again (the pay button back), no error shown
        assertEquals(CardWithPaymentHelper.BarState.Normal, block.helper.barStateFlow.value)
        assertEquals(null, block.cardStateHolder.view.state)
    }

    /** The holder leaves the payment screen: the payment fails, its error shows and the code is cleared. */
    @Test
    fun aPaymentLeftAtTheTillShowsItsErrorAndClearsTheCode() = payAtTheTill({ launched ->
        Robolectric.buildActivity(PaymentActivity::class.java, launched).setup().get().apply { onBackPressed() }
    }) { block ->
        assertEquals(analyticsTracker.getErrorTitle(), block.cardStateHolder.view.state!!.title)
        assertEquals(null, block.coroutineHost.code)
    }

    @Test
    fun cancellingTheNativeChallengeEndsThePaymentUnpaid() {
        val payment = payWithCard("4000000000000002")
        val (challenge, screen) = openChallenge(payment)
        screen.binding.appBar.toolbar.menu.performIdentifierAction(R.id.ei_mp_sdk3ds_menu_cancel, 0)
        waitFor { challenge.get().isFinishing }
        challenge.pause().stop().destroy()

        waitFor { payment.isFinishing }
        val result = shadowOf(payment)
        assertEquals(Activity.RESULT_CANCELED, result.resultCode)
        assertEquals(5, (result.resultIntent.extras!!.get("SdkBaseActivity.RESULT_MESSAGE_KEY") as app.sdk.ParcelablePayment).typeCode)
    }

    @Test
    fun theSdkScreensInflateWithEveryViewTheirBindingsRead() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), R.style.EiMpSdk_Theme))
        PaymentActivityBinding.inflate(inflater)
        CardFragmentBinding.inflate(inflater, null)
        WalletFragmentBinding.inflate(inflater, null)
        CardItemBinding.inflate(inflater, null)
        ChallengeNativeBinding.inflate(inflater, null)
        ChallengeActivityBinding.inflate(inflater)
        WebViewFragmentBinding2.inflate(inflater, null)
    }

    /** The native challenge shows the issuer's logo in the issuer's place and the card scheme's in the scheme's. */
    @Test
    fun theNativeChallengeShowsEachLogoInItsPlace() {
        val (challenge, screen) = openChallenge(payWithCard("4000000000000002"))
        val issuer = screen.binding.issuerImage
        val scheme = screen.binding.psImage
        waitFor { issuer.drawable != null && scheme.drawable != null }
        // the stub's issuer logo is wide, its scheme logo tall
        assertEquals(listOf(true, true), listOf(issuer.drawable.intrinsicWidth > issuer.drawable.intrinsicHeight,
            scheme.drawable.intrinsicWidth < scheme.drawable.intrinsicHeight))
        challenge.pause().stop().destroy()
    }

    /** A group that lacks a setting reads the ungrouped one, whatever else the group holds. */
    @Test
    fun aSettingMissingFromItsGroupIsReadWithoutGroup() {
        val store = KeyValueStore2()
        store.put(null, "DATE", "20240101")
        store.put("ui", "THEME_OVERLAY", "1")
        assertEquals(listOf("20240101", "1"), listOf(store.get("ui", "DATE"), store.get("ui", "THEME_OVERLAY")))
    }

    /** A web challenge that ends sends its result once, however often the payment screen comes back. */
    @Test
    fun aFinishedWebChallengeSendsItsResultOnceThroughRestarts() {
        val payment = Robolectric.buildActivity(PaymentActivity::class.java,
            PaymentActivity.createIntent(RuntimeEnvironment.getApplication(), UUID.randomUUID().toString(), null)).setup()
        val acs = androidx.lifecycle.ViewModelProvider(payment.get())[ChallengeViewModel2::class.java]
        val config = ReleaseUrls.getReleaseConfig()
        mapOf("acsReference" to config.apiPaymentService + "acs", "sessionKey" to "md", "threeDsTransId" to "pareq", "redirectUrl" to config.termUrl)
            .forEach { (name, value) -> ChallengeViewModel2::class.java.getDeclaredField(name).apply { isAccessible = true }.set(acs, value) }
        val screen = ChallengeFragment3.newInstance()
        payment.get().supportFragmentManager.beginTransaction().add(R.id.ei_mp_sdkv2_payment_container, screen).commitNow()
        val challenge = androidx.lifecycle.ViewModelProvider(screen)[ChallengeViewModel3::class.java]
        waitFor { challenge.state.value != ChallengeViewModel3.ChallengeState.Initial }
        var sent = 0
        acs.loadingState.observeForever { if (it) sent++ }
        challenge.webViewClient.onPageFinished(screen.binding.webView, config.acsReturnSuccessUrl.first())
        shadowOf(Looper.getMainLooper()).idle()
        payment.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, sent)
    }
}
