package app.offers4

import app.mapState
import app.business.isOpenNow
import logging.AppLogger
import app.offers4.StoreWithStatus
import cybetia.ConnectedState
import clip.OfferClip
import app.ui2.SlotSection
import app.fidelity.stores.StoreHoursFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Update calls pass straight to userDataRepository and suspend until it returns. The favorite
 * store is mapped the same way as in BrdScreenModel.
 */
class NewOffersScreenModel(
    override val coroutineContext: CoroutineContext,
    val connectedState: ConnectedState
) : NewOffersRepository, CoroutineScope {

    override suspend fun updateSlot(section: SlotSection) { connectedState.userDataRepository.updateSlot(section) }
    /**
     * The LinkedHashSet keeps the callers' insertion order of ids.
     */
    override suspend fun updateSelectedIds(ids: LinkedHashSet<String>) { connectedState.userDataRepository.updateSelectedIds(ids) }

    private val reviewSettings = connectedState.userDataRepository.reviewSettings
    private val loyaltyState = connectedState.loyaltyRepository.loyaltyState
    private val userSettings = connectedState.userDataRepository.userSettings

    override fun reviewSettings() = reviewSettings
    override fun loyaltyState() = loyaltyState
    override fun userSettings() = userSettings

    /**
     * Yields StoreWithStatus with current hours and open state, or null when no favorite store is
     * set.
     */
    private val favoriteStore =
        mapState(connectedState.storeBusiness.favoriteStoreCache) {
            it?.let { store ->
                StoreWithStatus(
                    store = store,
                    isOpenWording = StoreHoursFormatter.describeNow(store),
                    isOpen = store.isOpenNow()
                )
            } ?: run {
                // Logged for every null store value the mapping receives.
                AppLogger.log("Favorite store is not defined")
                null
            }
        }

    /** The products that the user may rate, which the stack's rate-a-product card follows. */
    val ratingStatus = connectedState.productReviewRepository.ratingStatus

    override fun favoriteStore() = favoriteStore

    // What the new offers' stack (NewOffersScreen) reads: the favourite store, the offers and the
    // new ones to swipe through; a swipe to the right clips the top one.
    val selectedStore get() = favoriteStore
    val allOffers get() = connectedState.offersBusiness.availableOffers
    val offersList get() = connectedState.offersBusiness.newLocalOffers
    suspend fun clip(offer: OfferClip) = connectedState.offersBusiness.offerClip(offer)
    suspend fun loadOffers() = connectedState.offersBusiness.refreshOffers()

    /** Whether the app may read the user's position, which the stack's location prompt follows. */
    val askForLocationState get() = kotlinx.coroutines.flow.flowOf(location.LocationState.current(app.core.AppScope.instance.context))
}
