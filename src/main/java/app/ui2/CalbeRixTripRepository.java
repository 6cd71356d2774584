package app.ui2;

import app.cache.DataSource;
import app.cache.ResourceFlow;
import app.checkout.TripState;
import cybetia.CalbeRixScope;
import kotlin.coroutines.Continuation;
import fr.valtavik.fidelite.model.models.calberix.EndTripStatus;
import kotlin.Unit;

/**
 * Data contract for a trip. Trip state comes as a resource flow and the event streams as data
 * sources. Scan state, end and submit each take a Continuation and deliver their result through
 * it.
 */
public interface CalbeRixTripRepository {
  ResourceFlow<app.checkout.BandeauResumeTripStatus> getTripState();

  DataSource<Integer> getTripEvents();

  DataSource<EndTripStatus> getEndTripStatus();

  DataSource<String> getErrorEvents();

  Object getScanState(Continuation<? super TripState> continuation);

  Object endTrip(Continuation<? super Unit> continuation);

  Object submitTripRequest(CalbeRixScope request, Continuation<? super Unit> continuation);

  void reset();
}
