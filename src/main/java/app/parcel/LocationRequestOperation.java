/*
 * Registers a ChallengeState listener for location updates on an EndTripUseCase client, completing
 * through the given TaskCompleter. Under the lock on the client's locationCallbacks, it reuses or
 * creates a FusedListenerFlushTask keyed by the listener's key. It then sends either
 * requestUpdates or a legacy request, chosen by whether the client has the new update API feature.
 */
package app.parcel;

import android.os.Build;

import com.google.android.gms.location.LocationRequest;

import apicore.PromotionGateway;
import apicore.RequestBuilderHelper;
import locationapi.LocationFeatures;
import tasks.TaskCompleter;

public final class LocationRequestOperation implements PromotionGateway {
  public final ChallengeState holder;

  public final LocationRequest request;

  public LocationRequestOperation(ChallengeState fusedLocationProviderRequest, LocationRequest locationRequest) {
    this.holder = fusedLocationProviderRequest;
    this.request = locationRequest;
  }

  @Override
  public final void accept(com.google.android.gms.common.api.a_2.e_2 objectInstance, Object obj) {
    ChallengeState fusedLocationProviderRequest = this.holder;
    LocationRequest request = this.request;
    EndTripUseCase client = (EndTripUseCase) objectInstance;
    TaskCompleter completer = (TaskCompleter) obj;
    com.google.android.gms.common.api.a_2 api = CreateAccountContract.API;
    RequestBuilderHelper listener = fusedLocationProviderRequest.getListener();
    RequestBuilderHelper.ListenerKey key = listener.listenerKey;
    boolean useUpdatesApi = client.hasFeature(LocationFeatures.NEW_UPDATE_API);
    // The lock covers both the map update and the service call, so two registrations that lock
    // this map cannot interleave.
    synchronized (client.locationCallbacks) {
      FusedListenerFlushTask existing = (FusedListenerFlushTask) client.locationCallbacks.getOrDefault(key, null);
      FusedListenerFlushTask task;
      // Without the new update API, an existing task for this key is kept and retargeted with
      // setListener. With the new API, a fresh task replaces the map entry, and the old task is
      // passed as existing in the CardHeaderBinding.
      if (existing != null && !useUpdatesApi) {
        existing.holder.setListener(listener);
        task = existing;
        existing = null;
      } else {
        task = new FusedListenerFlushTask(fusedLocationProviderRequest);
        client.locationCallbacks.put(key, task);
      }
      String listenerId = key.getIdentifier();
      if (useUpdatesApi) {
        ((GoogleLocationManagerService) client.getService()).requestUpdates(new CardHeaderBinding(2, existing, task, null, null, listenerId), request, new StatusCallback(null, completer));
      } else {
        GoogleLocationManagerService service = (GoogleLocationManagerService) client.getService();
        LocationRequest.a_2 withTimeout = new LocationRequest.a_2(request);
        // Below API 30 the builder's l field is cleared before the legacy request is built.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion < 30) {
          withTimeout.l = null;
        }
        // The task goes in the slot after the null, and a CresResponse pairs the completer with
        // the task; LocationUpdatesOperation fills the slot before this one instead.
        CalbeRixPresenter expressPresenter = new CalbeRixPresenter(1,
            LegacyRequestWrapper.from(withTimeout.a()), null, task, null, new CresResponse(completer, task), listenerId);
        service.requestLocationUpdatesLegacy(expressPresenter);
      }
    }
  }

}
