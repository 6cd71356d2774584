/*
 * Contract for a trip workflow. loadTrip, loadTripSummary and sendFeedback are Kotlin suspend
 * functions that deliver a TripState, a GotoState or Unit through their Continuation, and the
 * other members expose event streams, end-trip status data and an ended flag.
 */
package app.calberix;

import app.cache.DataSource;
import app.cache.DataWrapper;
import app.cache.ResourceFlow;

import app.checkout.GotoState;
import app.checkout.TripState;

import cybetia.CalbeRixScope;

import kotlin.coroutines.Continuation;

import fr.valtavik.fidelite.model.models.calberix.EndTripStatus;

import kotlin.Unit;

public interface TripController {

    ResourceFlow getEvents();

    DataWrapper getNavigationEvents();

    /**
     * As a suspend function, its Object return is either the TripState itself or the coroutine
     * suspended marker; what the boolean controls is left to the implementation.
     */
    Object loadTrip(boolean z, Continuation<? super TripState> continuation);

    Object loadTripSummary(Continuation<? super GotoState> continuation);

    DataSource<EndTripStatus> getEndTripStatus();

    boolean isEnded();

    Object sendFeedback(CalbeRixScope bodyWriter, Continuation<? super Unit> continuation);

    void reset();
}
