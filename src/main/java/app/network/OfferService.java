/*
 * Offer operations in suspend form, each scoped by a ConnectedState: activating, clipping and
 * unclipping offers, adding targets, answering quizzes and looking up discounts.
 */
package app.network;

import fr.valtavik.fidelite.model.network.models.offers.AddTargetResponse;
import fr.valtavik.fidelite.model.network.models.offers.DiscountsResponse;
import fr.valtavik.fidelite.model.network.models.offers.OfferActivateResponse;
import fr.valtavik.fidelite.model.network.models.offers.OfferClipBody;
import fr.valtavik.fidelite.model.network.models.offers.OfferClipResponse;
import fr.valtavik.fidelite.model.network.models.offers.OfferDeClipBody;
import fr.valtavik.fidelite.model.network.models.offers.OfferQuizResponse;
import fr.valtavik.fidelite.model.network.models.offers.QuizAnswerBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface OfferService extends BaseService {
    Object activateOffer(ConnectedState connectedState, String str, Continuation<? super OfferActivateResponse> continuation);

    /**
     * Takes two strings by position; swapping them still compiles, so the argument order must
     * match what the implementation expects.
     */
    Object addTarget(ConnectedState connectedState, String str, String str2, Continuation<? super AddTargetResponse> continuation);

    /**
     * A string and a QuizAnswerBody go in, and an OfferQuizResponse comes back.
     */
    Object answerQuiz(ConnectedState connectedState, String str, QuizAnswerBody quizAnswerBody, Continuation<? super OfferQuizResponse> continuation);

    /**
     * Clipping yields an OfferClipResponse, while declipOffer yields only Unit, so only clipping
     * hands data back.
     */
    Object clipOffer(ConnectedState connectedState, OfferClipBody offerClipBody, Continuation<? super OfferClipResponse> continuation);

    Object declipOffer(ConnectedState connectedState, OfferDeClipBody offerDeClipBody, Continuation<? super Unit> continuation);

    Object getDiscounts(ConnectedState connectedState, String str, Continuation<? super DiscountsResponse> continuation);
}
