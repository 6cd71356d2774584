/*
 * Offer quiz repository over the connected session. Quiz submission and answer checks go to
 * offersBusiness, and the quiz state is the favorite store mapped to a store with its open status.
 */
package app.offers

import app.business.isOpenNow
import app.cache.DataSource
import app.fidelity.stores.describeNow
import logging.AppLogger
import app.offers4.HomeScreenContract
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.offers.OfferQuiz
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Offer quiz repository backed by the connected session; also exposes the favorite store.
 */
class OfferQuizStoreModel(
    override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState
) : OfferQuizRepository, CoroutineScope {
    /**
     * Each emission of the favorite store cache is mapped here. Null is logged and stays null;
     * otherwise the wording and open flag are computed at that moment, so they change only when
     * the cache emits again.
     */
    private val favoriteStore = connectedState.storeBusiness.favoriteStoreCache.mapFlow { favoriteStore ->
        if (favoriteStore == null) {
            AppLogger.instance.log("Favorite store is not defined")
            null
        } else {
            HomeScreenContract.StoreWithStatus(
                store = favoriteStore,
                isOpenWording = describeNow(favoriteStore),
                isOpen = favoriteStore.isOpenNow()
            )
        }
    }

    init {
        // Reads the session's offer flows at creation.
        val session = connectedState.offersBusiness
        val clipOffers = session.clipOffers
        val newAvailableOffers = session.newAvailableOffers_
    }

    override fun getQuizState(): DataSource<HomeScreenContract.StoreWithStatus> {
        // Hands out the mapped flow cast to DataSource, whose value is null when no favorite store
        // is set.
        return favoriteStore as DataSource<HomeScreenContract.StoreWithStatus>
    }

    override suspend fun submitQuiz(s: String, offer: Offer) {
        connectedState.offersBusiness.addMysteryOfferAfterOffer(s, offer)
    }

    override suspend fun loadQuiz(s: String, s1: String): OfferQuiz {
        return connectedState.offersBusiness.checkAnswerToQuiz(s, s1)
    }
}
