package com.ei.mp.sdkv2.internal

import android.content.Context
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

/**
 * Implementation of the 3DS SDK.
 *
 * Looks like this:
 * ```kotlin
 * val sdk = ThreeDsService()
 * sdk.initialize(context , ...)
 * val challenge = sdk.createChallenge(...)
 * ```
 *
 * Initialization blocks the calling thread while the SDK app id and device data are loaded.
 */
internal class ThreeDsService : ThreeDsClient {
    private val initialized = AtomicBoolean(false)
    private val appIdProvider = AppIdProvider()
    private val trustListLoader = ProfileResultSource(DeviceChecks())
    private val directoryServerRequester = AuthenticationFlowFactory(
        ReportFetcher(
            ThemeUtils(),
            DeviceChecks()
        )
    )
    private val versionProviders: MutableList<SecurityLevelHolder> = ArrayList()
    private lateinit var sdkComponents: SdkComponents
    private lateinit var messageFactory: ChallengeSession.ChallengeSessionFactory
    private var sdkAppId: UUID? = null
    private var sdkSession: DeviceInfoCollector? = null

    /**
     * Initialize SDK.
     *
     * SDK instance **MUST** be initialized only once or [CauseRuntimeException] will be thrown.
     */
    override fun initialize(
        context: Context,
        dsReports: KeyValueStore,
        preferredLocale: String?,
        customization: ChallengeFlow?
    ) {
        val locale = if (preferredLocale != null) Locale.forLanguageTag(preferredLocale) else null
        val tpeId = dsReports.get(null, "TPE")
        val reference = dsReports.get(null, "REFERENCE")
        val date = dsReports.get(null, "DATE")
        // If any of the three values is present, all three must be. A partial set throws
        // NullPointerException at the !! below.
        val transactionInfo = if (tpeId != null || reference != null || date != null)
            NetworkCallTrackingId(tpeId!!, reference!!, date!!) else null

        // An empty or non-numeric value gives no overlay.
        val overlay = dsReports.get(null, "THEME_OVERLAY")?.takeIf { it.isNotEmpty() }?.toIntOrNull()

        sdkComponents = SdkComponents(context, transactionInfo, locale, overlay)
        messageFactory = sdkComponents.messageFactory

        // Only the first call gets past this point; later calls on the same instance throw.
        if (!initialized.compareAndSet(false, true)) throw CauseRuntimeException(
            RuntimeException(
                "3DS Sdk is already initialized"
            )
        )
        val appId = resolveSdkAppId(context)
        sdkAppId = appId

        // Failures are ignored; the session then stays unset
        try {
            val result = AuthenticationFlowFactory.RequestParams(
                context,
                appId
            )
                .let { directoryServerRequester.load(it) }
            sdkSession = result.blockingGet()
        } catch (ex: Exception) {
        }

        try {
            // The list is cleared first so a repeated load does not duplicate providers.
            versionProviders.clear()
            trustListLoader.load(context)
                .blockingGet()
                .also {
                    versionProviders.addAll(it)
                }

            if (!initialized.get()) {
                versionProviders.add(FixedVersionProvider())
            }
        } catch (ex: Exception) {
        }

        // Without customization, the default UiCustomizationSet is used.
        ThemeProvider.customization =
            if (customization != null) ThemeUtils.createStateWrapper(customization) else UiCustomizationSet()
        // This assignment forces the lazy image loader and its client to be built during
        // initialization.
        ThemeProvider.imageLoader = sdkComponents.imageLoader
    }

    /**
     * Releases the resources held by the SDK. Must be called once the SDK is no longer needed.
     *
     * @throws WrappedRuntimeException if the SDK is not initialized
     */
    override fun close() {
        if (!initialized.get()) {
            throw WrappedRuntimeException(RuntimeException("SDK 3DS should be initialized"))
        }
        // initialized is not reset, so a closed instance cannot be initialized again.
        ThemeProvider.imageLoader.shutdown()
    }

    private fun resolveSdkAppId(context: Context): UUID {
        return try {
            // Only RuntimeException is wrapped into CodedRuntimeException.
            appIdProvider.load(context).blockingGet()
        } catch (ex: RuntimeException) {
            throw CodedRuntimeException(ex)
        }
    }

    /**
     * Create new challenge for payment authentication.
     *
     * SDK should be successfully initialized to create a challenge **otherwise exception
     * will be thrown**
     *
     * @param directoryServerId directory server ID, 10 hexadecimal digits
     * @param messageVersion 3DS protocol version, must be one of the supported versions
     */
    override fun createChallenge(directoryServerId: String, messageVersion: String): ChallengeDialogController {
        if (!initialized.get()) {
            throw WrappedRuntimeException(RuntimeException("SDK 3DS should be initialized"))
        }
        // Checks run in a fixed order: initialization, then version, then directory server ID.
        if (!ProtocolVersion.getVersionStrings().contains(messageVersion)) {
            throw MessageRuntimeException(RuntimeException("Unsupported 3DS version"))
        }
        if (!DS_PUBLIC_ID_FORMAT.matcher(directoryServerId).matches()) {
            throw MessageRuntimeException(RuntimeException("Invalid directory server ID"))
        }

        // sdkSession is null when device data could not be loaded during initialization.
        return messageFactory.create(
            directoryServerId,
            messageVersion,
            sdkAppId,
            sdkSession,
            "3DS_LOA_SDK_EUIN_020100_00436"
        )
    }

    private companion object {
        /**
         * The ID must be exactly 10 hex digits in either case, for example "A000000003".
         */
        val DS_PUBLIC_ID_FORMAT: Pattern = Pattern.compile("^[0-9A-Fa-f]{10}$")
    }
}
