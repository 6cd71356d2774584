/*
 * Serves the main screen from the business modules held by a ConnectedState: most getters return
 * their flows unchanged, and a few derive states such as full opt-in consent, anonymity and a
 * store presence check. Construction launches a loop that flips a request flag every 10 seconds,
 * which reruns that check while a trip is in progress. A stored opens counter, bumped before it is
 * read, gates the prompts of checkEligibility, isLinked and hasCard.
 */
package app.dashboard

import android.util.Base64
import app.cache.ObservableState
import app.cache.SuspendLazy
import clip.ClipOfferOutcome
import app.deeplink.isLocationServiceEnabled
import app.flow.combineState
import app.core.mapState
import logging.AppLogger
import app.logging.Logger2
import app.cache.ResourceFlow
import app.cache.getValueWithTimeout
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.calberix.Error409Action
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.states.rootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainScreenModel2(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
): MainScreenModel, CoroutineScope {
    private val logger: Logger2 = Logger2("MainScreenModel")

    companion object {
        private const val CHECK_TRIP_LOOP_INTERVAL = 10000L
    }

    // Use modules exposed from ConnectedState
    override fun getUserInfos() = connectedState.userBm.meStateFlow
    override fun getAlerts() = connectedState.subscriptionBm.accountBalanceFlow
    override fun getWallet() = connectedState.paymentBm.validatedCards
    override fun getBanners() = connectedState.paymentBm.paymentCardsState
    override fun getFooter() = connectedState.paymentBm.consumerState
    /**
     * True only when both opt-ins are exactly true, so null fields count as no consent; exposed as
     * getBalance.
     */
    private val consent =
        connectedState.userBm.fidUnknownFlow.mapState { it.receipt_opt_in == true && it.voucher_opt_in == true }
    override fun getNotifications(): ResourceFlow<*> = connectedState.subscriptionBm.manageInfoFlow
    /**
     * Bumps the stored opens counter before reading it back, so the value seen already includes
     * the current open.
     */
    private val opensCounter = SuspendLazy {
        connectedState.configRepository.incrementAppConnectedOpensCounter()
        val res = connectedState.configRepository.appConnectedOpensCounter.getValueWithTimeout(null)
        AppLogger.instance.log("Acme connected opens: $res")
        res
    }
    override fun getCardInfos() = connectedState.userBm.fidelityCardInfos
    override fun getStore() = connectedState.storeBusiness.favoriteStoreCache
    private val isAnonymousInMeState = connectedState.userBm.isAnonymousInMeState
    private val offersBm = connectedState.offersBm
    /**
     * True when either source reports anonymous, for example false and true give true; exposed as
     * getHistory.
     */
    private val isAnonymous =
        isAnonymousInMeState.combineState(offersBm.isAnonymousInOffers).mapState { it.first || it.second }
    override fun getStoreState() = connectedState.userBm.isFidUnknownState
    override fun getOffers() = offersBm.availableOffers
    override fun getCoupons() = offersBm.clipOffers
    override fun getPromotions() = offersBm.highlightOffers
    private val productRatingStatus = connectedState.productRatingRepository.cache
    private val sessionRequest = ObservableState<Boolean?>(null, null)
    private val checkUserStillInStore =
        sessionRequest.mapState {
            // The state starts null, so nothing runs until the loop writes; after that both true
            // and false are non-null, so each flip reruns the check.
            it?.let {
                val isTripInProgress =
                    rootState.connectedState?.calbeRixState != null
                if(isTripInProgress) {
                    logger.log("checkUserStillInStore a session is in progress")
                    rootState.connectedState?.calbeRixState!!.calbeRixHandler.checkUserStillInStore()
                } else null
            }
        }
    override fun getSelectedTab() = connectedState.calbeRixBm.error409Action

    // Periodically flips the session request so that the store presence check runs again
    private val loopJob = launch {
        var isInProgress = sessionRequest.getValueWithTimeout(null)
        while(true) {
            sessionRequest.setValue(isInProgress != true)
            delay(CHECK_TRIP_LOOP_INTERVAL) // 10 seconds
            isInProgress = sessionRequest.getValueWithTimeout(null)
        }
    }

    override fun getBalance() = consent
    override fun getHistory() = isAnonymous
    override fun getRewards() = checkUserStillInStore

    override fun clearCache() {}

    override suspend fun setWantedTab(s: String) {
        // The payload is Base64, decoded to UTF-8 text; Android's decoder throws
        // IllegalArgumentException on invalid input.
        val base64Decoded = Base64.decode(s, Base64.DEFAULT)
        connectedState.shoppingListBm.deleteShoppingProductWithDeepLinkInfos(base64Decoded.toString(Charsets.UTF_8))
    }

    override fun isOnboardingDone(): Boolean = connectedState.userBm.mentorCode != null

    override fun setNotificationEnabled(flag: Boolean) {
        connectedState.calbeRixBm.log.log("setLocationCheckEnabled=$flag")
        // isNotificationEnabled reads device location services, not this flag, so the two can
        // differ.
        connectedState.calbeRixBm.locationCheckEnabled = flag
    }

    override suspend fun checkEligibility(): Boolean {
        val userInfos = connectedState.userBm.meStateFlow.getValueWithTimeout(null)
        // show on the first, 40th and 100th visit
        opensCounter.get().apply {
            val clickedRecently =
                userInfos !is UserInfos || userInfos.newsletterOptIn == true

            // Example: the 40th open with newsletterOptIn false gives true and the 41st gives
            // false; the return exits the function from inside apply.
            return listOf(1, 40, 100).contains(this) && !clickedRecently
        }
    }

    override suspend fun loadCards() {
        connectedState.calbeRixState?.calbeRixHandler?.cancelTrip()
    }

    override suspend fun clipOffer(cardNo: String, sortBy: String): ClipOfferOutcome {
        // cardNo becomes the customer id and sortBy the program id; the null offer id is sent on
        // as an empty string.
        return connectedState.offersBm.addTarget(cardNo, sortBy, null)
    }

    override fun resetState() {
        connectedState.onConnectionReset(null)
    }

    /**
     * The session's data that the main tabs follow, fetched again where older than [validity] (null: each
     * source's own); a failed fetch keeps the value that was there.
     */
    private fun ConnectedState.onConnectionReset(validity: Long?) {
        // Each source loads in its own coroutine, so a slow fetch doesn't hold up the rest;
        // runCatching keeps a failure inside that coroutine.
        listOf(userBm.meState, subscriptionBm.accountBalanceFlow, paymentBm.paymentCardsState, paymentBm.consumerState,
            subscriptionBm.manageInfoFlow, storeBusiness.favoriteStoreCache).forEach { launch { runCatching { it.get(validity) } } }
    }

    override suspend fun refreshWanted() {
        connectedState.userBm.refreshTokenIfExpired()
    }

    override suspend fun updateProfile(wanted: String, tab: String) {
        // Same decoding as setWantedTab, but this adds the product under the given tab.
        val base64Decoded = Base64.decode(wanted, Base64.DEFAULT)
        connectedState.shoppingListBm.addShoppingProductWithDeepLinkInfos(base64Decoded.toString(Charsets.UTF_8), tab)
    }

    override suspend fun hasCard(): Boolean {
        val hasFavorite = connectedState.storeBusiness.favoriteStoreCache.getValueWithTimeout(null) != null
        // Open 3 with no favorite store gives true; open 4, or any open with a favorite, gives
        // false.
        return opensCounter.get() % 2 != 0 && !hasFavorite
    }

    @Throws(CasinoException::class)
    override suspend fun selectStore(storeId: String) {
        // Skipped without trip state; a CasinoException from the handler reaches the caller.
        connectedState.calbeRixState?.calbeRixHandler?.replaceStore(storeId)
    }

    override suspend fun syncData() {
        connectedState.userBm.disconnect()
    }

    override fun isNotificationEnabled(): Boolean = isLocationServiceEnabled()

    override fun clearSession() {
        connectedState.calbeRixBm.log.log("ackError409")
        // getSelectedTab exposes this same flow, so its observers see the reset.
        connectedState.calbeRixBm.error409Action.setValue(Error409Action.DO_NOTHING)
    }

    override suspend fun isLinked(): Boolean {
        // show on the first, 40th and 100th visit
        opensCounter.get().apply {
            // Unlike checkEligibility, this tests device location services instead of newsletter
            // opt-in.
            return listOf(1, 40, 100).contains(this) && !isLocationServiceEnabled()
        }
    }
}

/** A clip by the main model, which gives no offer id: the target added, or the one already there. */
private suspend fun business.OffersBusiness.addTarget(customerId: String, programId: String, offerId: String?): ClipOfferOutcome =
    when (val result = addTarget(customerId, programId, offerId ?: "")) {
        is app.offers.AddTargetResult.Success -> ClipOfferOutcome.Success(result.offer)
        is app.offers.AddTargetResult.AlreadyTargeted -> ClipOfferOutcome.Already(result.offer)
        app.offers.AddTargetResult.Error -> ClipOfferOutcome.Idle
    }
