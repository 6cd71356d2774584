/*
 * Supplies the card-payment subscription screen's data and operations from the connected session's
 * user, payment and subscription businesses. Three user sources are combined into screenData,
 * which is then combined with the validated cards and the min/max payment cache to build each
 * SubscriptionByCbScreenData. The suspend operations delegate to the payment or subscription
 * business. endTrip then refreshes user data and several subscription caches, and fetchTripStatus
 * polls under a time limit.
 */
package app.subscription2

import app.actions.ServiceLocator
import app.business.pollSubscriptionLoop
import app.cache.CacheNamespace
import app.cache.DataSource
import app.cache.ResourceFlow
import app.core.AppScope
import app.core.combineFlows
import app.core.transformFlow
import app.payment4.SubscriptionByCbScreenData
import app.payment4.SubscriptionState
import barcode2.GenerateBarcodeData
import cybetia.ConnectedState
import fr.valtavik.fidelite.logs.LogSender
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.payment.MinMaxPayment
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.sponsorship.MentoringSubscription
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class SubscriptionByCbScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState,
) : SubscriptionByCbScreenApi, CoroutineScope {

    /**
     * Holds fidelity card infos, me and mentoring subscription in that order; screenFlow reads
     * them as a Triple's first, second and third, and endTrip updates it.
     */
    private val screenData = combineFlows(
        connectedState.userBusiness.fidelityCardInfos,
        connectedState.userBusiness.meStateFlow,
        connectedState.userBusiness.mentoringSubscriptionState,
    )

    override val userInfos: DataSource<UserInfos> = connectedState.userBusiness.meStateFlow

    override val paymentMode: ResourceFlow<ValidatedCards?> = connectedState.paymentBusiness.validatedCards

    /**
     * The min/max payment cache; ScreenStartCollector reloads it when it has expired.
     */
    override val cardStatus: CacheNamespace.PrefixedCache<MinMaxPayment> = connectedState.paymentBusiness.minMaxPaymentState

    override val screenFlow: ResourceFlow<SubscriptionByCbScreenData> = transformFlow(
        combineFlows(paymentMode, cardStatus, screenData)
    ) {
        // Element order follows the combineFlows arguments. These casts throw if a flow emits
        // another type; a user without a validated card has none (null).
        val cards = it.first as ValidatedCards?
        val minMaxPayment = it.second as MinMaxPayment
        // Generic arguments are erased, so this cast only checks for a Triple; a wrong element
        // type fails when r.second or r.third is read.
        val r = it.third as Triple<FidelityCardInfos, UserInfos, MentoringSubscription>
        SubscriptionByCbScreenData(
            firstUserName = r.second.firstName,
            validatedCards = cards,
            userMinMaxPayment = minMaxPayment,
            fidelityCardInfos = r.first,
            mentoringAvailable = r.third.mentoringAvailable,
            arePaymentOptionsAvailable = connectedState.paymentBusiness.paymentOptionsAvailable()
        )
    }

    override suspend fun processPayment(guid: String) {
        connectedState.paymentBusiness.setSelectedPaymentCard(guid)
    }

    override suspend fun endTrip(tripId: String) {
        // The trip ends first; if this throws, none of the refreshes below run.
        connectedState.subscriptionBusiness.endTrip(tripId)

        // refresh data
        screenData.update()
        ServiceLocator.getService(AppScope.logSenderKey, LogSender::class.java)
            .logWithLevel(LogSender.LogLevel2.INFO, LOG_MESSAGE_1, "v2/me")
        connectedState.subscriptionBusiness.priceTableCache.update()
        connectedState.subscriptionBusiness.manageInfoFlow.update()
        // Uses get() rather than update(), unlike the caches above, and discards the result.
        connectedState.subscriptionBusiness.accountBalanceFlow.get()
    }

    @Throws(CasinoException::class)
    override suspend fun fetchToken(txnId: String, deviceId: String, photoUrl: String): String {
        // Arguments map as txnId to barcode, deviceId to sponsorId and photoUrl to sponsee.
        return connectedState.subscriptionBusiness.payByCard(
            barcode = txnId,
            sponsorId = deviceId,
            sponsee = photoUrl
        )
    }

    override suspend fun fetchTripStatus(token: String): SubscriptionState {
        // withTimeout cancels the loop and throws TimeoutCancellationException after
        // POLL_TOKEN_TIMEOUT, 300 000 ms or five minutes.
        return withTimeout(POLL_TOKEN_TIMEOUT) {
            connectedState.subscriptionBusiness.pollSubscriptionLoop(subscriptionId = token, deltaInMs = POLL_DELAY)
        }
    }

    override suspend fun submitPayment(
        txnId: String,
        phoneNumber: String,
        paymentMode: LyfPaymentMode,
    ): GenerateBarcodeData {
        // txnId is sent as the payment card id and phoneNumber as the user PIN.
        return connectedState.paymentBusiness.generateBarcodeData(
            paymentCardId = txnId,
            userPin = phoneNumber,
            paymentMode = paymentMode,
        )
    }

    companion object {

        /**
         * Milliseconds, as withTimeout takes a Long in ms.
         */
        private const val POLL_TOKEN_TIMEOUT = 300_000L

        /**
         * Passed to the polling loop as deltaInMs; 300 000 / 5 000 gives 60 such intervals inside
         * the time limit.
         */
        private const val POLL_DELAY = 5_000L

        /**
         * Logged at INFO level after every endTrip, with "v2/me" as the last argument.
         */
        private const val LOG_MESSAGE_1 = "[UserMe] no status here but in the network log ;)"
    }
}
