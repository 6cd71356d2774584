/*
 * Builds the SDK's object graph on demand. One OkHttpClient and one Gson feed four Retrofit
 * services, which back the validators, repositories and clients that go into four public
 * view-model factories. Reading a factory builds only the chain it needs. URLs come from
 * ReleaseUrls' release config. Kotlin's default lazy is synchronized, so concurrent first reads
 * still build each object once.
 */
package com.ei.mp.sdkv2.internal

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import sdk.SdkConfig
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Wires the SDK's dependencies. Every member is built through lazy instead of at
 * construction, so nothing is created until something reads it.
 */
internal class ComponentHolder(
    val application: Application,
    val sdkAppId: String,
    private val sdkConfig: SdkConfig
) {
    /**
     * Evaluated at most once; every Retrofit base URL and both challenge factories share this
     * instance.
     */
    private val releaseConfig by lazy { ReleaseUrls.getReleaseConfig() }

    /**
     * The Lazy object is kept as a field and cardViewModelFactory delegates to it. Building this
     * factory creates the card-number validator, and with it retrofitApi and httpClient.
     */
    private val cardViewModelFactoryLazy = lazy {
        CardFormViewModel.Factory(
            cardRepository = cardNumberValidator,
            validator = cardholderNameValidator,
            errorMapper = cvvInputValidator,
            inputFormatter = expirationValidator,
            required = sdkConfig.uxConfig
        )
    }

    val cardViewModelFactory by cardViewModelFactoryLazy

    /**
     * One client is shared by all four Retrofit services and by ChallengeService, so they share
     * its connection pool and the settings below.
     */
    private val httpClient by lazy {
        OkHttpClient.Builder()
            .apply {
                connectTimeout(60, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)
                writeTimeout(60, TimeUnit.SECONDS)
                // Redirects are followed, which is why ChallengeResult.url can differ from the
                // posted acsUrl. followSslRedirects(false) stops any redirect that switches
                // between HTTP and HTTPS.
                followRedirects(true)
                followSslRedirects(false)
            }
            .build()
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so apiSchemesUrl and
     * apiPaymentService must end with one.
     */
    private val retrofitApi by lazy {
        Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(consentSerializer))
            .baseUrl(releaseConfig.apiSchemesUrl)
            .build()
            .create(NetworkApi::class.java)
    }

    /**
     * A default Gson shared by the three JSON converters and handed to the challenge view-model
     * factory as its serializer.
     */
    private val consentSerializer: Gson by lazy { GsonBuilder().create() }

    private val cardNumberValidator: CardNumberValidator by lazy {
        CardNumberValidator(
            merchantId = sdkAppId,
            schemeService = retrofitApi
        )
    }

    private val cardholderNameValidator by lazy {
        CardholderNameValidator()
    }

    private val cvvInputValidator by lazy {
        CvvInputValidator()
    }

    private val expirationValidator by lazy {
        ExpirationValidator()
    }

    private val paymentApi by lazy {
        Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(consentSerializer))
            .baseUrl(releaseConfig.apiPaymentService)
            .build()
            .create(PaymentApi::class.java)
    }

    private val paymentStatusApi by lazy {
        Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                SimpleXmlConverterFactory.create(
                    Persister(AnnotationStrategy())
                )
            )
            .baseUrl(releaseConfig.apiPaymentService)
            .build()
            .create(PaymentStatusApi::class.java)
    }

    private val repository by lazy {
        RepositoryImpl(paymentApi)
    }

    private val textChangeBinder by lazy {
        TextChangeBinder(paymentStatusApi)
    }

    private val repositoryWrapper by lazy {
        RepositoryWrapper(repository)
    }

    private val paymentRequestApi by lazy {
        Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(consentSerializer))
            .baseUrl(releaseConfig.apiPaymentService)
            .build()
            .create(PaymentRequestApi::class.java)
    }

    private val paymentClient by lazy {
        PaymentClient2(textChangeBinder)
    }

    /**
     * Dispatchers.IO keeps the request setup and the body read in fetchChallenge off the main
     * thread.
     */
    private val challengeService by lazy {
        ChallengeService(
            httpClient = httpClient,
            dispatcher = Dispatchers.IO
        )
    }

    private val cardStateStore by lazy { CardStateStore(paymentRequestApi) }

    private val cardSchemeFlowMapper by lazy {
        CardSchemeFlowMapper(cardStateStore)
    }

    private val threeDsService by lazy { ThreeDsService() }

    /**
     * Building this factory creates the payment, payment-status and payment-request Retrofit
     * services together, through cardSchemeFlowMapper, repositoryWrapper and paymentClient.
     */
    private val challengeViewModelFactoryLazy = lazy {
        ChallengeViewModel2.ViewModelFactory(
            application = application,
            repository = cardSchemeFlowMapper,
            wrapper = repositoryWrapper,
            paymentClient = paymentClient,
            threeDsClient = threeDsService,
            serializer = consentSerializer,
            orderId = sdkAppId,
            releaseConfig = releaseConfig,
            sdkParams = sdkConfig
        )
    }

    val challengeViewModelFactory by challengeViewModelFactoryLazy

    /**
     * Needs only the CVV validator and sdkConfig.uxConfig, so no HTTP objects are built.
     */
    private val cardPickerFactoryLazy = lazy {
        CardPickerViewModel.CardPickerFactory(
            validator = cvvInputValidator,
            isEnabled = sdkConfig.uxConfig
        )
    }

    val cardPickerFactory by cardPickerFactoryLazy

    /**
     * Needs only releaseConfig and challengeService, so it creates httpClient but no Retrofit
     * service.
     */
    private val challengeViewModel3FactoryLazy = lazy {
        ChallengeViewModel3.ViewModelFactory(
            repository = releaseConfig,
            service = challengeService
        )
    }

    val challengeViewModel3Factory by challengeViewModel3FactoryLazy

    companion object
}
