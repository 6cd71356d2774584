package com.ei.mp.sdkv2.internal

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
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
    private val settings: SdkSettings = SettingsProvider().provideSettings()

    private val eventListener: EventListener = EventListener()

    val logger: zd.i_2 by lazy { zd.j_2().a() }

    private val okHttpClient: rq.a0_2 by lazy {
        rq.a0_2.a_2().run {
            b(10L, TimeUnit.SECONDS)
            c(10L, TimeUnit.SECONDS)
            d(10L, TimeUnit.SECONDS)
            e = sq.b_2(eventListener)
            h = false
            i = false
            f = true
            val connectionSpecs = listOf(rq.l_2.e)
            if (connectionSpecs != s) {
                D = null
            }
            s = sq.c_2.x(connectionSpecs)
            rq.a0_2(this)
        }
    }
    /**
     * This is the same instance as okHttpClient, so the request sender shares its timeouts and
     * event listener.
     */
    private val plainOkHttpClient: rq.a0_2 by lazy { okHttpClient }
    /**
     * This is built from okHttpClient with k set from the context. Only imageLoader uses it.
     */
    private val imageClient: rq.a0_2 by lazy {
        okHttpClient.run {
            val builder = rq.a0_2.a_2(this)
            builder.k = aa.v1_2.b(context)
            rq.a0_2(builder)
        }
    }
    private val cacheStore: AcsRequestSender by lazy { AcsRequestSender(eventListener, plainOkHttpClient) }
    private val apiService: DsPublicKeyApi by lazy {
        val builder = wr.g0_2.b_2()
        builder.b = Objects.requireNonNull(okHttpClient, "client == null")
        builder.a(xr.g_2())
        // Adding this converter forces the lazy logger to be created when the API service is
        // built.
        builder.d.add(yr.a_2.c(logger))
        builder.b(settings.baseUrl())
        builder.c().b(DsPublicKeyApi::class.java)
    }
    private val directoryServerRepository: PaymentClient by lazy { PaymentClient(apiService, transactionInfo) }
    private val cacheWrapper: ViewUtils by lazy { ViewUtils(cacheStore) }
    private val directoryServerFetcher: DirectoryServerFetcher by lazy { DirectoryServerFetcher(directoryServerRepository) }
    private val keyStore: RequestRepository by lazy { RequestRepository(cacheWrapper) }

    /**
     * Reading this builds the whole chain: fetcher, repository, API service and client.
     */
    val messageFactory: AcsSession.ChallengeSessionFactory by lazy {
        AcsSession.ChallengeSessionFactory(
            directoryServerFetcher,
            keyStore,
            locale,
            themeOverlay
        )
    }

    val imageLoader: n3.e_2 by lazy {
        val builder = n3.e_2.a_2(context)

        val components = n3.a_2.a_3()
        components.d.add(r3.l_2(context))
        builder.d = components.c()

        builder.c = imageClient

        with(builder.b) {
            // This copies every field of builder.b except the fifth, which is always forced to
            // false.
            builder.b = x3.b_2(a, b, c, d, false, f, g, h, i, j, k, l)
        }

        // Memory budget: a fraction of the app's memory class (256 MB if it can't be read),
        // split between the bitmap pool and the memory cache.
        val appContext = builder.a
        // With f = 0.2 and a 256 MB class, the budget is 0.2 × 268435456 = 53687091 bytes.
        val memoryClassMegabytes = try {
            val activityManager = (a1.a_2.d_2.b(appContext, ActivityManager::class.java)
                ?: throw IllegalStateException(
                    "System service of type ${ActivityManager::class.java} was not found."
                )) as ActivityManager
            // Apps that request a large heap are budgeted from largeMemoryClass instead of
            // memoryClass.
            if ((appContext.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                activityManager.largeMemoryClass
            } else {
                activityManager.memoryClass
            }
        } catch (e: Exception) {
            // Any failure, including a missing ActivityManager, falls back to a 256 MB memory
            // class.
            256
        }
        val availableMemory = (builder.f * memoryClassMegabytes * 1024.0 * 1024.0).toLong()
        val bitmapPoolingEnabled = builder.h
        // With g = 0.5 the pool gets 26843545 bytes and the memory cache gets the remaining
        // 26843546. When pooling is disabled, the pool size is 0 and the whole budget goes to the
        // cache.
        val bitmapPoolSize = ((if (bitmapPoolingEnabled) builder.g else 0.0) * availableMemory).toInt()
        val memoryCacheSize = (availableMemory - bitmapPoolSize).toInt()

        // A zero size selects p3.d_2 instead of a sized pool.
        val bitmapPool: p3.a_2 = if (bitmapPoolSize == 0) p3.d_2() else p3.f_2(bitmapPoolSize)
        val weakMemoryCache: v3.s_2 = if (builder.i) v3.n_2() else aa.i2_2.b
        val referenceCounter: p3.c_2 =
            if (bitmapPoolingEnabled) p3.g_2(weakMemoryCache, bitmapPool) else p3.e_2.a
        // When the cache budget is 0, a weak-only cache is used if one exists, otherwise
        // aa.h2_2.b.
        val strongMemoryCache: v3.p_2 = if (memoryCacheSize > 0) {
            v3.l_2(weakMemoryCache, referenceCounter, memoryCacheSize)
        } else if (weakMemoryCache is v3.n_2) {
            v3.c_2(weakMemoryCache)
        } else {
            aa.h2_2.b
        }
        val memoryCache = v3.k_2(strongMemoryCache, weakMemoryCache, referenceCounter, bitmapPool)

        // builder.c was set to imageClient above, so this fallback is not taken here.
        val callFactory = builder.c ?: c4.b_2(lazy(n3.d_2(builder)))
        // builder.d was set above, so the empty registry is not used here.
        val componentRegistry = builder.d ?: n3.a_2(emptyList(), emptyList(), emptyList(), emptyList())
        n3.f_2(builder.a, builder.b, bitmapPool, memoryCache, callFactory, componentRegistry, builder.e)
    }

    companion object
}
