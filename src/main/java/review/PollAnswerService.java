/*
 * Kotlin suspend contract: each method takes a Continuation and returns a result or the suspension
 * marker.
 */
package review;

import fr.valtavik.fidelite.model.models.review.PollAnswer;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface PollAnswerService {

    Object fetchAnswers(Continuation<? super List<PollAnswer>> continuation);

    Object fetchTitle(Continuation<? super String> continuation);
}
