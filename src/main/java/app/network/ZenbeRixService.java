/*
 * ZenbeRix order calls in suspend form, each scoped by a ConnectedState: creating, updating,
 * fetching, cancelling and polling orders, plus details and a Vll payment lookup. createOrder,
 * updateOrder and getZenbeRixOrder all deliver OrderAntigaspiResponse, and the items sent in are
 * that response's nested Item type.
 */
package app.network;

import fr.valtavik.fidelite.model.network.models.antigaspi.AntigaspiResponse;
import fr.valtavik.fidelite.model.network.models.antigaspi.OrderAntigaspiResponse;
import fr.valtavik.fidelite.model.network.models.antigaspi.payment.PollZenbeRixResponse;
import fr.valtavik.fidelite.model.network.models.subscription.VllPaymentResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface ZenbeRixService extends BaseService {
    /**
     * Two strings go in and Unit comes out, so cancelling hands back no order data.
     */
    Object cancelZenbeRixOrder(ConnectedState connectedState, String str, String str2, Continuation<? super Unit> continuation);

    Object createOrder(ConnectedState connectedState, List<OrderAntigaspiResponse.Item> items, Continuation<? super OrderAntigaspiResponse> continuation);

    Object pollZenbeRix(ConnectedState connectedState, String str, Continuation<? super PollZenbeRixResponse> continuation);

    /**
     * The String comes before the list.
     */
    Object updateOrder(ConnectedState connectedState, String str, List<OrderAntigaspiResponse.Item> items, Continuation<? super OrderAntigaspiResponse> continuation);

    Object getZenbeRixOrder(ConnectedState connectedState, String str, Continuation<? super OrderAntigaspiResponse> continuation);

    /**
     * Takes two strings and yields an AntigaspiResponse rather than the order response type.
     */
    Object getZenbeRixDetails(ConnectedState connectedState, String str, String str2, Continuation<? super AntigaspiResponse> continuation);

    /**
     * Delivers a VllPaymentResponse, the same type SubscriptionService.payByVll yields.
     */
    Object getVllPayment(ConnectedState connectedState, String str, Continuation<? super VllPaymentResponse> continuation);
}
