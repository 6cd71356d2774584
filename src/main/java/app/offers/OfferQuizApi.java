/*
 * Suspend contract to fetch a quiz by offer id, load the quiz list and submit a quiz by offer and
 * quiz id, plus a state data source.
 */
package app.offers;

import app.cache.DataSource;
import app.offers4.HomeScreenContract;
import fr.valtavik.fidelite.model.models.offers.OfferQuiz;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfferQuizApi {
    Object fetchQuiz(String offerId, Continuation<? super Unit> continuation);

    Object loadQuizList(Continuation<? super Unit> continuation);

    Object submitQuiz(String offerId, String quizId, Continuation<? super OfferQuiz> continuation);

    DataSource<HomeScreenContract.StoreWithStatus> getQuizState();
}
