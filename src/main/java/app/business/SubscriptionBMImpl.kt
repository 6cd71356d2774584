/*
 * Groups a user's subscription data and payment calls. Four cached resources (savings, price
 * table, manage info and account balance) each use the database cache with a five-minute maxAge.
 * Each has a getter that fetches through a helper given this instance. Further ResourceFlows are
 * derived from them with mapFlow and combineFlows, and the price table cache feeds four of them.
 * The payment and trip methods call subscriptionApi with connectedState and report outcomes to the
 * LogSender from ServiceLocator.
 */
package app.business

import app.core.AppScope
import app.actions.ServiceLocator
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import app.cache.ResourceFlow
import app.core.combineFlows
import logging.Logger2
import app.network.SubscriptionService
import cybetia.ConnectedState
import cybetia.RootState
import fr.valtavik.fidelite.logs.LogSender
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.subscription.SubscriptionManageInfo
import fr.valtavik.fidelite.model.models.subscription.SubscriptionSavings
import fr.valtavik.fidelite.model.network.KbResponseException
import fr.valtavik.fidelite.model.network.models.subscription.CardPaymentBody
import fr.valtavik.fidelite.model.network.models.subscription.PriceTableResponse
import fr.valtavik.fidelite.model.network.models.subscription.VllPaymentBody
import kotlinx.serialization.builtins.serializer
import kotlin.time.Duration.Companion.minutes
import payment.SubscriptionBestSponsor
import payment.SubscriptionInfo
import payment.SubscriptionType

class SubscriptionBMImpl(
    cacheKey: String,
    rootState: RootState,
    val connectedState: ConnectedState,
) : CacheNamespace(cacheKey){
    /**
     * Looked up once when the instance is built, and internal so the pollSubscriptionLoop
     * extension in the same module can call it.
     */
    internal val subscriptionApi = ServiceLocator.getService<SubscriptionService>(AppScope.instance)
    val logger = Logger2("SubscriptionBMImpl")

    val savingsFlow = PrefixedTimedCache(
        name = "SAVINGS_RESPONSE",
        serializer = SubscriptionSavings.serializer(),
        cache = CacheDefaults.database(),
        maxAge = 5.minutes.inWholeMilliseconds,
        getter = { subscriptionSavingsContinuation() }
    )

    /**
     * Private source, so callers see it only through the four flows mapped from it below.
     */
    private val priceTableTimedCache = PrefixedTimedCache(
        name = "PRICE_TABLE_RESPONSE",
        serializer = PriceTableResponse.serializer(),
        cache = CacheDefaults.database(),
        maxAge = 5.minutes.inWholeMilliseconds,
        getter = { PriceTableFetch(this)() }
    )

    internal val strategy1Flow: ResourceFlow<SubscriptionBestSponsor?> =
        priceTableTimedCache.mapFlow(
            transform = { SubscriptionBestSponsorSuspend(null).invoke(it, null) as SubscriptionBestSponsor }
        )

    internal val strategy2Flow: ResourceFlow<List<SubscriptionBestSponsor>> =
        priceTableTimedCache.mapFlow(
            transform = SponsorTableMapper()
        )

    /**
     * The loader receives values from both savingsFlow and the price table cache.
     */
    internal val savingsWithPriceTable: ResourceFlow<SubscriptionInfo> = combineFlows(
        savingsFlow,
        priceTableTimedCache,
    ).mapFlow(transform = SubscriptionInfoLoader())

    /**
     * Uses PrefixedCache rather than PrefixedTimedCache, with the same five-minute maxAge.
     */
    private val manageInfoCache = PrefixedCache(
        name = "SUBSCRIPTION_MANAGE_INFO",
        cache = CacheDefaults.database(),
        serializer = SubscriptionManageInfo.serializer(),
        maxAge = 5.minutes.inWholeMilliseconds,
        getter = { SubscriptionManageInfoFetcher(this).fetch() },
    )

    /**
     * Each combined value is destructured into the user state and the manage info, then reduced to
     * a SubscriptionType or null.
     */
    internal val manageInfoFlow: ResourceFlow<SubscriptionType?> = combineFlows(
        connectedState.userBusiness.meStateFlow,
        manageInfoCache,
    ).mapFlow(transform = { (userInfos, manageInfo) -> subscriptionType(userInfos, manageInfo) })

    val accountBalanceFlow = PrefixedTimedCache(
        name = "ACCOUNT_BALANCE",
        serializer = Double.serializer(),
        cache = CacheDefaults.database(),
        maxAge = 5.minutes.inWholeMilliseconds,
        getter = { AccountBalanceFetcher.fetch(this) as Double? }
    )

    /**
     * Despite its name, this flow holds the short text String derived from the price table, not
     * the table itself.
     */
    val priceTableCache: ResourceFlow<String> =
        priceTableTimedCache
            .mapFlow(transform = { SubscriptionShortTextFn(null).invoke(it, null) as String })

    /**
     * Returns the new subscription id. The CasinoException for a missing id is thrown inside the
     * try, so the catch sees it and rethrows it unchanged. A KbResponseException with status 400
     * or 500 is logged at error level and replaced by a CasinoException carrying its errorMessage.
     * Any other status, such as 404, and any other exception are rethrown as they are.
     */
    @Throws(CasinoException::class)
    suspend fun payByCard(barcode: String, sponsorId: String, sponsee: String?): String {
        try {
            val response = subscriptionApi.payByCard(
                connectedState,
                CardPaymentBody(
                    barcode,
                    sponsorId,
                    sponsee
                )
            )
            ServiceLocator.getService<LogSender>(AppScope.instance)
                .log("[Abonnement][PaymentCB] subscription/barcode: state=${response.state}")

            return response.subscription_id ?: throw CasinoException("no subscription id", null)
        } catch (e: Exception) {
            if (e is KbResponseException && (e.statusCode() == 400 || e.statusCode() == 500)) {
                ServiceLocator.getService<LogSender>(AppScope.instance).logWithLevel(
                    LogSender.LogLevel2.ERROR,
                    "[Abonnement][PaymentCB] subscription/barcode: status=${e.exceptionData?.status}",
                    "subscription/barcode"
                )
                throw CasinoException(e.errorMessage, null)
            } else {
                throw e
            }
        }
    }

    /**
     * Unlike payByCard, this neither logs nor maps errors, and a missing subscription_id yields
     * the string "???" instead of an exception.
     */
    suspend fun payBySavings(barcode: String, subscriptionName: String?): String {
        return subscriptionApi.payByVll(
            connectedState,
            VllPaymentBody(
                barcode,
                subscriptionName,
            )
        ).subscription_id ?: "???"
    }

    suspend fun endTrip(subscriptionId: String?) {
        val state = subscriptionApi.endTrip(
            connectedState,
            subscriptionId
        ).state

        // Logged before the check, so a failing state is reported twice: once here and once at
        // error level.
        ServiceLocator.getService<LogSender>(AppScope.instance).log("[Abonnement][PaymentCB] subscription/endtrip/${subscriptionId} : state=$state")
        if (!state.equals("ok",ignoreCase = true) ) {
            CasinoException("state is not ok: ${state}", null).also {
                ServiceLocator.getService<LogSender>(AppScope.instance).logWithLevel(
                    LogSender.LogLevel2.ERROR,
                    "[Abonnement][PaymentCB] subscription/endtrip/${subscriptionId} : state=$state",
                    "subscription/endtrip"
                )
                throw it
            }
        }
    }
}
