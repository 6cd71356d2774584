/*
 * Contract exposing a quiz state data source, a suspend load of a quiz by offer and quiz id, and a
 * submit taking an offer.
 */
package app.offers;

import app.cache.DataSource;
import app.offers4.HomeScreenContract;
import fr.valtavik.fidelite.model.models.offers.Offer;
import fr.valtavik.fidelite.model.models.offers.OfferQuiz;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OfferQuizRepository {
    DataSource<HomeScreenContract.StoreWithStatus> getQuizState();

    Object loadQuiz(String offerId, String quizId, Continuation<? super OfferQuiz> continuation);

    Object submitQuiz(String offerId, Offer offer, Continuation<? super Unit> continuation);
}
