package app.offers

import app.business.StoreMapper
import logging.AppLogger
import app.cache.DataSource
import app.cache.ResourceFlow
import app.core.transformFlow
import app.fidelity.stores.StoreHoursFormatter
import cybetia.ConnectedState
import app.offers4.HomeScreenContract
import fr.valtavik.fidelite.model.models.offers.OfferQuiz
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Quiz calls are passed straight to connectedState.quizzes.
 */
class OfferJModel(
    override val coroutineContext: CoroutineContext,
    val connectedState: ConnectedState,
) : OfferQuizApi, CoroutineScope {
    /**
     * A missing favorite store is logged and emitted as null rather than failing.
     */
    private val favoriteStore: ResourceFlow<HomeScreenContract.StoreWithStatus?> =
        transformFlow(connectedState.stores.favoriteStore) { store ->
            if (store != null) {
                HomeScreenContract.StoreWithStatus(
                    store,
                    StoreHoursFormatter.formatHours(store),
                    StoreMapper.mapStatus(store)
                )
            } else {
                AppLogger.log("Favorite store is not defined")
                null
            }
        }

    override suspend fun fetchQuiz(quizId: String) {
        connectedState.quizzes.fetchQuiz(quizId, true)
    }

    override suspend fun loadQuizList() {
        connectedState.quizzes.loadQuizList()
    }

    override suspend fun submitQuiz(quizId: String, answerId: String): OfferQuiz? {
        return connectedState.quizzes.submitQuiz(quizId, answerId)
    }

    override fun getQuizState(): DataSource<HomeScreenContract.StoreWithStatus> {
        // The unchecked cast leaves the null values in place, so consumers still receive null when
        // no favorite store is set.
        return favoriteStore as DataSource<HomeScreenContract.StoreWithStatus>
    }
}
