/*
 * Payment-card, consumer, fee and token calls as suspend functions, each scoped by a
 * ConnectedState. Every method taking a request object, except enrollUser, also ends with a String
 * argument before the Continuation. The card calls share PaymentCardRequest and
 * PaymentCardResponse, so adding, updating and fetching a card all yield the same shape.
 * enrollUser and updateConsumer both yield ConsumerResponse.
 */
package app.network;

import fr.valtavik.fidelite.model.network.models.payment.AuthorizePaymentOptionResponse;
import fr.valtavik.fidelite.model.network.models.payment.ChangeVerifierRequest;
import fr.valtavik.fidelite.model.network.models.payment.ConsumerResponse;
import fr.valtavik.fidelite.model.network.models.payment.EnrollUserRequest;
import fr.valtavik.fidelite.model.network.models.payment.ExternalLoyalty;
import fr.valtavik.fidelite.model.network.models.payment.ExternalLoyaltyResponse;
import fr.valtavik.fidelite.model.network.models.payment.FeesResponse;
import fr.valtavik.fidelite.model.network.models.payment.MinMaxPaymentResponse;
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardOptions;
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardRequest;
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardResponse;
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardsResponse;
import fr.valtavik.fidelite.model.network.models.payment.PollingTokenResponse;
import fr.valtavik.fidelite.model.network.models.payment.UpdateConsumerRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface PaymentService extends BaseService {
    Object addPaymentCard(ConnectedState connectedState, PaymentCardRequest paymentCardRequest, String str, Continuation<? super PaymentCardResponse> continuation);

    /**
     * Takes a String, then the PaymentCardOptions, then another String; both strings are
     * positional, so their order must match what the implementation expects.
     */
    Object authorizePaymentOption(ConnectedState connectedState, String str, PaymentCardOptions paymentCardOptions, String str2, Continuation<? super AuthorizePaymentOptionResponse> continuation);

    Object changeVerifier(ConnectedState connectedState, ChangeVerifierRequest changeVerifierRequest, String str, Continuation<? super Unit> continuation);

    /**
     * Takes two strings and completes with Unit, so nothing about the removed card comes back.
     */
    Object deletePaymentCard(ConnectedState connectedState, String str, String str2, Continuation<? super Unit> continuation);

    Object enrollUser(ConnectedState connectedState, EnrollUserRequest enrollUserRequest, Continuation<? super ConsumerResponse> continuation);

    /**
     * getFees and getMinMaxPayment need only the state and no other argument.
     */
    Object getFees(ConnectedState connectedState, Continuation<? super FeesResponse> continuation);

    Object getMinMaxPayment(ConnectedState connectedState, Continuation<? super MinMaxPaymentResponse> continuation);

    /**
     * Takes two strings and yields one PaymentCardResponse, whereas getPaymentCards takes one
     * string and yields the plural PaymentCardsResponse.
     */
    Object getPaymentCard(ConnectedState connectedState, String str, String str2, Continuation<? super PaymentCardResponse> continuation);

    Object getPaymentCards(ConnectedState connectedState, String str, Continuation<? super PaymentCardsResponse> continuation);

    Object sendExternalLoyalty(ConnectedState connectedState, ExternalLoyalty externalLoyalty, String str, Continuation<? super ExternalLoyaltyResponse> continuation);

    /**
     * Delivers a PollingTokenResponse for the given string.
     */
    Object pollPaymentToken(ConnectedState connectedState, String str, Continuation<? super PollingTokenResponse> continuation);

    Object updateConsumer(ConnectedState connectedState, UpdateConsumerRequest updateConsumerRequest, String str, Continuation<? super ConsumerResponse> continuation);

    /**
     * Order is string, request, string: here the request sits between the two strings, unlike
     * addPaymentCard, where it comes first.
     */
    Object updatePaymentCard(ConnectedState connectedState, String str, PaymentCardRequest paymentCardRequest, String str2, Continuation<? super PaymentCardResponse> continuation);
}
