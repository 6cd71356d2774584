/*
 * Fetches a poll and its title and submits one chosen option, through Kotlin suspend functions
 * that take a trailing Continuation.
 */
package review;

import fr.valtavik.fidelite.model.models.review.Poll;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PollService {

    Object fetchPoll(Continuation<? super Poll> continuation);

    Object submitPoll(int pollId, int optionId, String optionLabel, String openValue, Continuation<? super Unit> continuation);

    Object fetchPollTitle(Continuation<? super String> continuation);
}
