/*
 * Keeps the connected user's poll questions and poll status in database-backed caches that expire
 * after five minutes, and submits poll answers. Both caches load through pollApi with
 * connectedState. After a successful submit, sendPoll writes Sent into the status cache, so later
 * reads see it without a new fetch.
 */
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
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.actions.ServiceLocator
import app.core.AppScope

class PollRepository(namespace: String, rootState: RootState, connectedState: ConnectedState) : CacheNamespace(namespace) {

    val connectedState = connectedState
    val pollApi: PollService = ServiceLocator.getService<PollService>(AppScope.instance)

    /**
     * Five minutes converts to 300000 ms. The loader hands this repository to
     * PollQuestionsContinuation.
     */
    val questionsCache = PrefixedCache("POLL_QUESTIONS_RESPONSE", PollQuestions.serializer(),
        CacheDefaults.database(),
        5.toDuration(DurationUnit.MINUTES).inWholeMilliseconds) { PollQuestionsContinuation(this)() }

    val statusCache = PrefixedCache("POLL_STATUS", PollStatus.serializer(),
        CacheDefaults.database(),
        5.toDuration(DurationUnit.MINUTES).inWholeMilliseconds) {
        try {
            val poll = pollApi.getPoll(connectedState)
            // A missing id or store name gives Empty, and so does any exception. A missing storeId
            // becomes an empty string.
            if (poll.id == null) PollStatus.Empty else
                poll.storeName?.let {
                    PollStatus.Review(Poll(poll.id ?: 0, it, poll.storeId ?: "", poll.google_rating_link))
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
            // Reached only when submitPoll does not throw; a null dematerialized was sent as
            // false.
            statusCache.set(PollStatus.Sent(storeName, noteValue, pollId))
        } catch (e: Exception) {
            // The status cache is read before the exception is rethrown to the caller.
            statusCache.getValue()
            throw e
        }
    }
}
