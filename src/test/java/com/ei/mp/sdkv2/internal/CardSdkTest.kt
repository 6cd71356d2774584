package com.ei.mp.sdkv2.internal

import android.os.Looper
import fr.valtavik.fidelite.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.OkHttpClient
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
        repeat(500) {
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
}
