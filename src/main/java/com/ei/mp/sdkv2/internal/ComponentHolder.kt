package com.ei.mp.sdkv2.internal

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import lazy.newSynchronizedLazy
import okhttp3.OkHttpClient
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import sdk.SdkConfig
import xr.g_2

/**
 * Wires the SDK's dependencies. Every member is built through newSynchronizedLazy instead of at
 * construction, so nothing is created until something reads it.
 */
internal class ComponentHolder(
    val application: Application,
    val sdkAppId: String,
    private val sdkConfig: SdkConfig
) {
    /**
     * Supplies the base URL for every Retrofit API and the scheme given to both challenge
     * factories.
     */
    private val releaseConfig by newSynchronizedLazy { ReleaseUrls().getReleaseConfig() }

    /**
     * Reading cardViewModelFactory builds cardNumberValidator, which builds retrofitApi, which
     * builds httpClient and releaseConfig.
     */
    private val cardViewModelFactoryLazy = newSynchronizedLazy {
        CardViewModel.Factory(
            cardNumberValidator = cardNumberValidator,
            cardholderNameValidator = cardholderNameValidator,
            cvvInputValidator = cvvInputValidator,
            expirationValidator = expirationValidator,
            v7Enabled = sdkConfig.uxConfig
        )
    }

    val cardViewModelFactory by cardViewModelFactoryLazy

    /**
     * A single client is shared by all Retrofit APIs and ChallengeService, so they all use the
     * settings made here.
     */
    private val httpClient by newSynchronizedLazy {
        OkHttpClient.Builder()
            .apply {
                c(60, TimeUnit.SECONDS)
                d(60, TimeUnit.SECONDS)
                b(60, TimeUnit.SECONDS)
                h = true
                i = false
            }
            .build()
    }

    /**
     * Only this API uses apiSchemesUrl. The payment APIs below use apiPaymentService.
     */
    private val retrofitApi by newSynchronizedLazy {
        Retrofit.Builder()
            .client(httpClient)
            .a(g_2())
            .addConverterFactory(GsonConverterFactory.create(consentSerializer))
            .baseUrl(releaseConfig.apiSchemesUrl)
            .build()
            .create(NetworkApi::class.java)
    }

    /**
     * One Gson instance serves every JSON converter and the ChallengeViewModel2 factory.
     */
    private val consentSerializer: Gson by newSynchronizedLazy { GsonBuilder().create() }

    private val cardNumberValidator: CardNumberValidator by newSynchronizedLazy {
        CardNumberValidator(
            sdkAppId = sdkAppId,
            networkApi = retrofitApi
        )
    }

    private val cardholderNameValidator by newSynchronizedLazy {
        CardholderNameValidator()
    }

    private val cvvInputValidator by newSynchronizedLazy {
        CvvInputValidator()
    }

    private val expirationValidator by newSynchronizedLazy {
        ExpirationValidator()
    }

    private val paymentApi by newSynchronizedLazy {
        Retrofit.Builder()
            .client(httpClient)
            .a(g_2())
            .addConverterFactory(GsonConverterFactory.create(consentSerializer))
            .baseUrl(releaseConfig.apiPaymentService)
            .build()
            .create(PaymentApi::class.java)
    }

    private val paymentStatusApi by newSynchronizedLazy {
        Retrofit.Builder()
            .client(httpClient)
            .a(g_2())
            .addConverterFactory(
                SimpleXmlConverterFactory.create(
                    Persister(AnnotationStrategy())
                )
            )
            .baseUrl(releaseConfig.apiPaymentService)
            .build()
            .create(PaymentStatusApi::class.java)
    }

    private val repository by newSynchronizedLazy {
        RepositoryImpl(paymentApi)
    }

    private val textChangeBinder by newSynchronizedLazy {
        TextChangeBinder(paymentStatusApi)
    }

    private val repositoryWrapper by newSynchronizedLazy {
        RepositoryWrapper(repository)
    }

    /**
     * Same base URL and converter as paymentApi, but a separate instance whose only user is
     * CardStateStore.
     */
    private val paymentRequestApi by newSynchronizedLazy {
        Retrofit.Builder()
            .client(httpClient)
            .a(g_2())
            .addConverterFactory(GsonConverterFactory.create(consentSerializer))
            .baseUrl(releaseConfig.apiPaymentService)
            .build()
            .create(PaymentRequestApi::class.java)
    }

    private val paymentClient by newSynchronizedLazy {
        PaymentClient2(textChangeBinder)
    }

    /**
     * Challenge fetches are dispatched on Dispatchers.IO.
     */
    private val challengeService by newSynchronizedLazy {
        ChallengeService(
            httpClient = httpClient,
            dispatcher = Dispatchers.IO
        )
    }

    private val cardStateStore by newSynchronizedLazy { CardStateStore(paymentRequestApi) }

    private val cardSchemeFlowMapper by newSynchronizedLazy {
        CardSchemeFlowMapper(cardStateStore)
    }

    private val threeDsService by newSynchronizedLazy { ThreeDsService() }

    /**
     * Receives repositoryWrapper, not RepositoryImpl directly.
     */
    private val challengeViewModelFactoryLazy = newSynchronizedLazy {
        ChallengeViewModel2.ViewModelFactory(
            application = application,
            cardSchemeFlowMapper = cardSchemeFlowMapper,
            repository = repositoryWrapper,
            paymentClient = paymentClient,
            threeDsService = threeDsService,
            consentSerializer = consentSerializer,
            sdkAppId = sdkAppId,
            uiScheme = releaseConfig,
            sdkConfig = sdkConfig
        )
    }

    val challengeViewModelFactory by challengeViewModelFactoryLazy

    private val cardPickerFactoryLazy = newSynchronizedLazy {
        CardPickerViewModel.CardPickerFactory(
            cvvInputValidator = cvvInputValidator,
            v7Enabled = sdkConfig.uxConfig
        )
    }

    val cardPickerFactory by cardPickerFactoryLazy

    /**
     * Needs only releaseConfig and challengeService, so using this factory never builds the
     * Retrofit APIs or validators.
     */
    private val challengeViewModel3FactoryLazy = newSynchronizedLazy {
        ChallengeViewModel3.ViewModelFactory(
            scheme = releaseConfig,
            challengeService = challengeService
        )
    }

    val challengeViewModel3Factory by challengeViewModel3FactoryLazy

    companion object
}
