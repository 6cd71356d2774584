/*
 * Poll calls in suspend style: getPoll and getPollQuestions fetch data, and submitPoll sends the
 * answers and completes with Unit.
 */
package app.network;

import fr.valtavik.fidelite.model.network.models.review.GetPollQuestionsResponse;
import fr.valtavik.fidelite.model.network.models.review.GetPollResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface PollService extends BaseService {
    Object getPoll(ConnectedState connectedState, Continuation<? super GetPollResponse> continuation);

    Object getPollQuestions(ConnectedState connectedState, Continuation<? super GetPollQuestionsResponse> continuation);

    /**
     * Arguments in order are two ints, a List<String>, a String, then a boolean; nothing in the
     * signature bounds the ints or rules out an empty list.
     */
    Object submitPoll(ConnectedState connectedState, int i2, int i3, List<String> list, String str, boolean z2, Continuation<? super Unit> continuation);
}
