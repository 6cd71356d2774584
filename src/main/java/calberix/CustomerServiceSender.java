/*
 * A single suspend call that sends CustomerServiceCalbeRix data and completes with Unit; its
 * Object return follows Kotlin suspend form.
 */
package calberix;

import fr.valtavik.fidelite.model.models.calberix.CustomerServiceCalbeRix;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CustomerServiceSender {
    Object sendCustomerServiceRequest(
        CustomerServiceCalbeRix data,
        Continuation<? super Unit> $completion);
}
