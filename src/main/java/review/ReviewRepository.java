/*
 * Kotlin suspend contract for a review's title and count and for submitting answers; each result
 * arrives through the trailing Continuation.
 */
package review;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface ReviewRepository {

    Object fetchTitle(Continuation<? super String> continuation);

    Object fetchCount(Continuation<? super Integer> continuation);

    Object submitAnswers(
            int pollId, List<String> questionIds, String text, boolean flag, int optionId, Continuation<? super Unit> continuation);
}
