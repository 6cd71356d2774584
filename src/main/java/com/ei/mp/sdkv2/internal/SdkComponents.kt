package com.ei.mp.sdkv2.internal

import android.content.Context
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Composition root for one 3DS SDK session. Builds the shared wiring (settings, networking,
 * stores, image loading) used by the rest of the SDK; most members are created lazily on
 * first use.
 */
class SdkComponents(
    private val context: Context,
    private val transactionInfo: NetworkCallTrackingId?,
    private val locale: Locale?,
    private val themeOverlay: Int?
) {
    /**
     * Created eagerly with the instance; apiService takes its base URL from here.
     */
    private val settings: ReleaseConfigData = ReleaseUrls.getReleaseConfig()

    private val eventListener: EventListener = EventListener()

    val logger: com.google.gson.Gson by lazy { com.google.gson.GsonBuilder().create() }

    private val okHttpClient: okhttp3.OkHttpClient by lazy {
        okhttp3.OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .eventListener(eventListener)
            .followRedirects(false)
            .followSslRedirects(false)
            .retryOnConnectionFailure(true)
            .build()
    }
    /**
     * This is the same instance as okHttpClient, so the request sender shares its timeouts and
     * event listener.
     */
    private val plainOkHttpClient: okhttp3.OkHttpClient by lazy { okHttpClient }
    /**
     * Built from okHttpClient. Only imageLoader uses it.
     */
    private val imageClient: okhttp3.OkHttpClient by lazy { okHttpClient.newBuilder().build() }
    private val cacheStore: AcsRequestSender by lazy { AcsRequestSender(eventListener, plainOkHttpClient) }
    private val apiService: DsPublicKeyApi by lazy {
        val builder = retrofit2.Retrofit.Builder()
        builder.client(Objects.requireNonNull(okHttpClient, "client == null"))
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        // Adding this converter forces the lazy logger to be created when the API service is
        // built.
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(logger))
        builder.baseUrl(settings.apiPaymentService)
        builder.build().create(DsPublicKeyApi::class.java)
    }
    private val directoryServerRepository: PaymentClient by lazy { PaymentClient(apiService, transactionInfo) }
    private val cacheWrapper: ViewUtils by lazy { ViewUtils(cacheStore) }
    private val directoryServerFetcher: DirectoryServerFetcher by lazy { DirectoryServerFetcher(directoryServerRepository) }
    private val keyStore: RequestRepository by lazy { RequestRepository(cacheWrapper) }

    /**
     * Reading this builds the whole chain: fetcher, repository, API service and client.
     */
    val messageFactory: ChallengeSession.ChallengeSessionFactory by lazy {
        ChallengeSession.ChallengeSessionFactory(
            directoryServerFetcher,
            keyStore,
            locale,
            themeOverlay
        )
    }

    /**
     * Images of the challenge screen, through imageClient, never as hardware bitmaps; the memory
     * cache takes a fifth of the app's memory.
     */
    val imageLoader: coil.ImageLoader by lazy {
        coil.ImageLoader.Builder(context)
            .okHttpClient(imageClient)
            .allowHardware(false)
            .memoryCache { coil.memory.MemoryCache.Builder(context).maxSizePercent(0.2).build() }
            .build()
    }

    companion object
}
