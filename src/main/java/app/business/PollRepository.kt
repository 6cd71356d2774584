package app.business

import app.network.PollService
import fr.valtavik.fidelite.model.models.review.Poll
import fr.valtavik.fidelite.model.models.review.PollQuestions
import fr.valtavik.fidelite.model.models.review.PollStatus
import app.cache.CacheDefaults
import app.cache.CacheNamespace
import app.cache.getValue
import cybetia.ConnectedState
import cybetia.RootState
import eq.DurationUnit
import app.actions.ServiceLocator
import app.core.AppScope

class PollRepository(namespace: String, rootState: RootState, connectedState: ConnectedState) : CacheNamespace(namespace) {

    val connectedState = connectedState
    val pollApi: PollService = ServiceLocator.getService<PollService>(AppScope.instance)

    /**
     * Both caches use a five-minute duration and the default policy, each under its own key.
     */
    val questionsCache = ManualDataWithCache("POLL_QUESTIONS_RESPONSE", PollQuestions.serializer(),
        CacheDefaults.database(),
        durationOf(5, DurationUnit.MINUTES)) { pollApi.getPollQuestions(connectedState) }

    val statusCache = ManualDataWithCache("POLL_STATUS", PollStatus.serializer(),
        CacheDefaults.database(),
        durationOf(5, DurationUnit.MINUTES)) {
        // A thrown error, a missing pollId or a missing storeName all give Empty, so this loader
        // never throws. A missing storeId becomes "".
        try {
            val poll = pollApi.getPoll(connectedState)
            if (poll.pollId == null) PollStatus.Empty else
                poll.storeName?.let {
                    PollStatus.Review(Poll(poll.pollId ?: 0, it, poll.storeId ?: "", poll.googleRatingLink))
                } ?: PollStatus.Empty
        } catch (e: Exception) {
            PollStatus.Empty
        }
    }

    suspend fun sendPoll(
        storeId: Int,
        noteValue: Int,
        questions: List<String>?,
        comment: String?,
        dematerialized: Boolean?,
        pollId: String?,
        storeName: String?,
    ) {
        try {
            pollApi.submitPoll(connectedState, noteValue, storeId,
                questions, comment, dematerialized ?: false)
            // The status becomes Sent only after submission returns; a null dematerialized is sent
            // as false.
            statusCache.set(PollStatus.Sent(storeName, noteValue, pollId))
        } catch (e: Exception) {
            // On failure the cached status is read, then the original exception still reaches the
            // caller.
            statusCache.getValue()
            throw e
        }
    }
}
