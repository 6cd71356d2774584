/*
 * Subscription calls as suspend functions, each scoped by a ConnectedState: reading the
 * subscription, balance, price table and savings, paying by card or by Vll, polling, ending a trip
 * and cancelling.
 */
package app.network;

import fr.valtavik.fidelite.model.network.models.subscription.CardPaymentBody;
import fr.valtavik.fidelite.model.network.models.subscription.CardPaymentResponse;
import fr.valtavik.fidelite.model.network.models.subscription.EndTripResponse;
import fr.valtavik.fidelite.model.network.models.subscription.PollSubscriptionResponse;
import fr.valtavik.fidelite.model.network.models.subscription.PriceTableResponse;
import fr.valtavik.fidelite.model.network.models.subscription.SubscriptionResponse;
import fr.valtavik.fidelite.model.network.models.subscription.SubscriptionSavingResponse;
import fr.valtavik.fidelite.model.network.models.subscription.VllPaymentBody;
import fr.valtavik.fidelite.model.network.models.subscription.VllPaymentResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface SubscriptionService extends BaseService {
    Object endTrip(ConnectedState connectedState, String str, Continuation<? super EndTripResponse> continuation);

    /**
     * The balance arrives through the Continuation as a boxed java.lang.Double, not as a primitive
     * double.
     */
    Object getBalance(ConnectedState connectedState, Continuation<? super Double> continuation);

    Object getPriceTable(ConnectedState connectedState, Continuation<? super PriceTableResponse> continuation);

    Object getSubscription(ConnectedState connectedState, Continuation<? super SubscriptionResponse> continuation);

    Object getSubscriptionSavings(ConnectedState connectedState, Continuation<? super SubscriptionSavingResponse> continuation);

    /**
     * payByCard and payByVll each take their own body type and yield their own response,
     * CardPaymentResponse and VllPaymentResponse respectively.
     */
    Object payByCard(ConnectedState connectedState, CardPaymentBody cardPaymentBody, Continuation<? super CardPaymentResponse> continuation);

    Object payByVll(ConnectedState connectedState, VllPaymentBody vllPaymentBody, Continuation<? super VllPaymentResponse> continuation);

    /**
     * Takes a string and yields a PollSubscriptionResponse.
     */
    Object pollSubscription(ConnectedState connectedState, String str, Continuation<? super PollSubscriptionResponse> continuation);

    /**
     * Completes with Unit, unlike endTrip, which also takes a string but delivers an
     * EndTripResponse.
     */
    Object cancelSubscription(ConnectedState connectedState, String str, Continuation<? super Unit> continuation);
}
