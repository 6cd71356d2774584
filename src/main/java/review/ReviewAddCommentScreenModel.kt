package review

import app.core.combine
import app.core.sendPoll
import app.factory.getService
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.review.PollStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

class ReviewAddCommentScreenModel(override val coroutineContext: CoroutineContext, val connectedState: ConnectedState) :
    ReviewRepository, CoroutineScope {




    /**
     * Combines the questions and status caches and reads only their first emission. The result is
     * null unless the status is a review, in which case "#store_name#" is replaced by the store
     * name, a space, then the poll's store name.
     */
    override suspend fun fetchTitle(): String? = connectedState.pollRepository.let {
        it.questionsCache.combine(it.statusCache).map {
            val (questions, status) = it
            when (status) {
                is PollStatus.Review -> {
                    questions.commentTitle.replace(
                        "#store_name#",
                        "${getService().storeName} ${status.poll.storeName}"
                    )
                }
                else -> null
            }
        }.first()
    }

    /**
     * Reads the status once; only a review status yields a poll id.
     */
    override suspend fun fetchCount(): Int? =
        connectedState.pollRepository.statusCache.map {
        when(it){
            is PollStatus.Review ->  it.poll.id
            else -> null
        }
    }.first()

    override suspend fun submitAnswers(
        pollId: Int,
        answers: List<String>,
        comment: String,
        accepted: Boolean,
        reviewId: Int
    ) {
        // sendPoll takes reviewId before pollId, the reverse of this method's parameter order.
        connectedState.pollRepository.sendPoll(reviewId, pollId, answers, comment, accepted)
    }

}
