/*
 * Serves the quiz API from the connected state. Fetching a quiz calls offersBusiness.fastClip with
 * true, loading the list refreshes all offers, and submitting returns the checked answer, which
 * may be null. The quiz state is the favorite store cache mapped to a StoreWithStatus holding the
 * store, its current description and its open flag. When no favorite store is set, the state is
 * null and a log line is written.
 */
package app.offers

import app.business.isOpenNow
import logging.AppLogger
import app.cache.DataSource
import app.cache.ResourceFlow
import app.core.transformFlow
import app.fidelity.stores.describeNow
import cybetia.ConnectedState
import app.offers4.HomeScreenContract
import fr.valtavik.fidelite.model.models.offers.OfferQuiz
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Quiz calls are passed straight to connectedState.offersBusiness.
 */
class OfferJModel(
    override val coroutineContext: CoroutineContext,
    val connectedState: ConnectedState,
) : OfferQuizApi, CoroutineScope {
    /**
     * Each value from the favorite store cache is mapped again, so a change to the favorite store
     * gives a new status.
     */
    private val favoriteStore: ResourceFlow<HomeScreenContract.StoreWithStatus?> =
        transformFlow(connectedState.storeBusiness.favoriteStoreCache) { store ->
            if (store != null) {
                HomeScreenContract.StoreWithStatus(
                    store,
                    describeNow(store),
                    store.isOpenNow()
                )
            } else {
                AppLogger.log("Favorite store is not defined")
                null
            }
        }

    override suspend fun fetchQuiz(quizId: String) {
        connectedState.offersBusiness.fastClip(quizId, true)
    }

    override suspend fun loadQuizList() {
        connectedState.offersBusiness.refreshOffers()
    }

    override suspend fun submitQuiz(quizId: String, answerId: String): OfferQuiz? {
        return connectedState.offersBusiness.checkAnswerToQuiz(quizId, answerId)
    }

    override fun getQuizState(): DataSource<HomeScreenContract.StoreWithStatus> {
        // The unchecked cast changes only the static type, so values still pass through as
        // favoriteStore emits them, including null.
        return favoriteStore as DataSource<HomeScreenContract.StoreWithStatus>
    }
}
