/*
 * Registers a RequestBuilderHelper listener for location updates on an EndTripUseCase client,
 * completing through a TaskCompleter from TaskCompletionHelper. Under the lock on the client's
 * locationListeners, it reuses or creates a ListenerUnregisterTask for the listener's key. It then
 * calls requestUpdates or a legacy request, depending on the new update API feature.
 */
package app.parcel;

import android.os.Build;

import com.google.android.gms.location.LocationRequest;

import apicore.EndTripRepository;
import apicore.RequestBuilderHelper;
import locationapi.LocationFeatures;
import tasks.TaskCompleter;

public final class LocationUpdatesOperation extends LocationOperation {
  public final RequestBuilderHelper listener;

  public final LocationRequest request;

  public LocationUpdatesOperation(EndTripRepository googleApi, RequestBuilderHelper executeAsync, LocationRequest makeCheckoutAPI) {
    super(googleApi);
    this.listener = executeAsync;
    this.request = makeCheckoutAPI;
  }

  @Override
  public final void k(com.google.android.gms.common.api.a_2.e_2 successfullyLaunched) {
    EndTripUseCase client = (EndTripUseCase) successfullyLaunched;
    // The registration wraps this operation's listener, and its key both finds the entry in
    // locationListeners and, through getIdentifier, names the registration sent to the service.
    ListenerRegistration registration = new ListenerRegistration(this.listener);
    LocationRequest locationRequest = this.request;
    TaskCompleter createTaskCompletion = TaskCompletionHelper.createTaskCompletion(this);
    RequestBuilderHelper holder = registration.getListener();
    RequestBuilderHelper.ListenerKey key = holder.listenerKey;
    boolean useUpdatesApi = client.hasFeature(LocationFeatures.NEW_UPDATE_API);
    synchronized (client.locationListeners) {
      ListenerUnregisterTask existing = (ListenerUnregisterTask) client.locationListeners.getOrDefault(key, null);
      ListenerUnregisterTask task;
      // Without the new API, an existing task is retargeted with setListener, which clears its old
      // listener when that listener differs. With the new API, a new task replaces the entry, and
      // the old one is passed as existing in the CardHeaderBinding.
      if (existing != null && !useUpdatesApi) {
        existing.holder.setListener(holder);
        task = existing;
        existing = null;
      } else {
        task = new ListenerUnregisterTask(registration);
        client.locationListeners.put(key, task);
      }
      String listenerId = key.getIdentifier();
      if (useUpdatesApi) {
        ((GoogleLocationManagerService) client.getService()).requestUpdates(new CardHeaderBinding(1, existing, task, null, null, listenerId), locationRequest, new StatusCallback(null, createTaskCompletion));
      } else {
        GoogleLocationManagerService service = (GoogleLocationManagerService) client.getService();
        LocationRequest.a_2 withTimeout = new LocationRequest.a_2(locationRequest);
        // Below API 30 the builder's l field is cleared before the legacy request is built.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion < 30) {
          withTimeout.l = null;
        }
        // Here the task fills the slot that LocationRequestOperation leaves null, and a
        // ListenerRequestCallback pairs the completion with the task.
        CalbeRixPresenter expressPresenter = new CalbeRixPresenter(1,
            LegacyRequestWrapper.from(withTimeout.a()), task, null, null, new ListenerRequestCallback(createTaskCompletion, task), listenerId);
        service.requestLocationUpdatesLegacy(expressPresenter);
      }
    }
  }
}
