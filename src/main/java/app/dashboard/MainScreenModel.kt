package app.dashboard

import android.util.Base64
import app.cache.ObservableState
import app.cache.SuspendLazy
import clip.ClipOfferOutcome
import app.deeplink.isLocationServiceEnabled
import app.flow.combineState
import app.flow.mapState
import logging.AppLogger
import app.logging.Logger2
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.calberix.Error409Action
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.states.rootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
): IMainScreenModel, CoroutineScope {
    private val logger: Logger2 = Logger2("MainScreenModel")

    companion object {
        private const val CHECK_TRIP_LOOP_INTERVAL = 10000L
    }

    // Use modules exposed from ConnectedState
    override val userInfosFlow = connectedState.userBm.meStateFlow
    override val fidelityCardFlow = connectedState.subscriptionBm.accountBalanceFlow
    override val favoriteStoreFlow = connectedState.paymentBm.validatedCards
    override val favoriteStoreIdFlow = connectedState.paymentBm.paymentCardsState
    override val storeFlow = connectedState.paymentBm.consumerState
    override val consent =
        connectedState.userBm.fidUnknownFlow.mapState { it.receiptOptIn == true && it.voucherOptIn == true }
    override val notificationsFlow = connectedState.subscriptionBm.manageInfoFlow
    /**
     * Increments the stored counter once per model instance, on the first get. Later gets reuse
     * that value, so every popin check sees the same count.
     */
    private val opensCounter = SuspendLazy {
        connectedState.configRepository.incrementAppConnectedOpensCounter()
        val res = connectedState.configRepository.appConnectedOpensCounter.getValueWithTimeout(null)
        AppLogger.instance.log("Acme connected opens: $res")
        res
    }
    override val fidelityCardInfosFlow = connectedState.userBm.anonymousFlow
    override val storeOfferFlow = connectedState.loyaltyBm.favoriteStore
    private val isAnonymousInMeState = connectedState.userBm.isAnonymousInMeState
    private val offersBm = connectedState.offersBm
    override val isAnonymous =
        isAnonymousInMeState.combineState(offersBm.isAnonymousInOffers).mapState { it.first || it.second }
    override val locationFlow = connectedState.userBm.isFidUnknownState
    override val newsletterFlow = offersBm.availableOffers
    override val popinsFlow = offersBm.clipOffers
    override val ratingFlow = offersBm.highlightOffers
    private val productRatingStatus = connectedState.ratingBm.productRatingStatus
    private val sessionRequest = ObservableState<Boolean>(null, null)
    override val checkUserStillInStore =
        sessionRequest.mapState {
            it?.let {
                val isTripInProgress =
                    rootState.connectedState?.calbeRixState != null
                if(isTripInProgress) {
                    logger.log("checkUserStillInStore a session is in progress")
                    rootState.connectedState?.calbeRixState!!.calbeRixHandler.checkUserStillInStore()
                } else null
            }
        }
    override val error409Action = connectedState.calbeRixBm.error409Action

    // Periodically flips the session request so that the store presence check runs again
    private val loopJob = launch {
        var isInProgress = sessionRequest.getValueWithTimeout(null)
        while(true) {
            sessionRequest.setValue(isInProgress != true)
            delay(CHECK_TRIP_LOOP_INTERVAL) // 10 seconds
            isInProgress = sessionRequest.getValueWithTimeout(null)
        }
    }

    override fun logout() {}

    override suspend fun setWantedTab(s: String) {
        // s must be Base64, or decode throws IllegalArgumentException. The decoded bytes are read
        // as UTF-8 text.
        val base64Decoded = Base64.decode(s, Base64.DEFAULT)
        connectedState.shoppingListBm.deleteShoppingProductWithDeepLinkInfos(base64Decoded.toString(Charsets.UTF_8))
    }

    override val isReady: Boolean
        get() = connectedState.userBm.mentorCode != null

    override fun setLocationCheckEnabled(flag: Boolean) {
        connectedState.calbeRixBm.log.log("setLocationCheckEnabled=$flag")
        connectedState.calbeRixBm.locationCheckEnabled = flag
    }

    override suspend fun shouldDisplayNewsletterPopin(): Boolean {
        val userInfos = connectedState.userBm.meStateFlow.getValueWithTimeout(null)
        // show on the first, 40th and 100th visit
        opensCounter.get().apply {
            val clickedRecently =
                (userInfos as UserInfos).newsletterOptIn == true

            // True only at opens 1, 40 and 100, and only if the user has not opted in.
            return listOf(1, 40, 100).contains(this) && !clickedRecently
        }
    }

    override suspend fun loadCards() {
        connectedState.calbeRixState?.calbeRixHandler?.cancelTrip()
    }

    override suspend fun fetchOffers(cardNo: String, sortBy: String): ClipOfferOutcome {
        return connectedState.offersBm.addTarget(cardNo, sortBy, null)
    }

    override fun resetState() {
        connectedState.onConnectionReset(null)
    }

    override suspend fun refreshWanted() {
        connectedState.userBm.refreshTokenIfExpired()
    }

    override suspend fun updateProfile(wanted: String, tab: String) {
        val base64Decoded = Base64.decode(wanted, Base64.DEFAULT)
        connectedState.shoppingListBm.addShoppingProductWithDeepLinkInfos(base64Decoded.toString(Charsets.UTF_8), tab)
    }

    override suspend fun shouldDisplayFavoriteStorePopin(): Boolean {
        val hasFavorite = connectedState.loyaltyBm.favoriteStore.getValueWithTimeout(null) != null
        // Odd counts only: opens 1, 3 and 5 show it, 2 and 4 do not, and never once a favorite
        // store exists.
        return opensCounter.get() % 2 != 0 && !hasFavorite
    }

    @Throws(CasinoException::class)
    override suspend fun selectStoreWithCheck(storeId: String) {
        // Does nothing when no scan express state is active.
        connectedState.calbeRixState?.calbeRixHandler?.replaceStore(storeId)
    }

    override suspend fun syncData() {
        connectedState.userBm.disconnect()
    }

    override val isOnline: Boolean
        get() = isLocationServiceEnabled()

    override fun ackError409() {
        connectedState.calbeRixBm.log.log("ackError409")
        connectedState.calbeRixBm.error409Action.setValue(Error409Action.DO_NOTHING)
    }

    override suspend fun shouldDisplayNotificationsPopin(): Boolean {
        // show on the first, 40th and 100th visit
        opensCounter.get().apply {
            return listOf(1, 40, 100).contains(this) && !isLocationServiceEnabled()
        }
    }
}
