/*
 * Removes a registered location listener. It rebuilds the listener key from the receiver and
 * AcsError's simple name, then takes the matching task out of the client's locationListeners under
 * its lock. If no task was registered, the completion gets FALSE; otherwise the service is told to
 * stop updates.
 */
package app.parcel;

import apicore.EndTripRepository;
import apicore.RequestBuilderHelper;
import checks.ArgumentChecks;
import locationapi.AcsError;
import locationapi.LocationFeatures;
import tasks.TaskCompleter;
import tracking.LocationUpdateReceiver;

public final class RemoveListenerOperation extends LocationOperation {
  public final AcsError listener;

  public RemoveListenerOperation(EndTripRepository googleApi, LocationUpdateReceiver receiver) {
    super(googleApi);
    this.listener = receiver;
  }

  @Override
  public final void k(com.google.android.gms.common.api.a_2.e_2 successfullyLaunched) {
    EndTripUseCase client = (EndTripUseCase) successfullyLaunched;
    AcsError listenerHolder = this.listener;

    // The key pairs the listener with AcsError's simple name, and remove only matches a key stored
    // at registration that equals it.
    Class clazz = AcsError.class;
    String simpleName = clazz.getSimpleName();
    if (listenerHolder == null) {
      throw new NullPointerException("Listener must not be null");
    }
    ArgumentChecks.checkNotEmpty("Listener type must not be empty", simpleName);
    RequestBuilderHelper.ListenerKey key = new RequestBuilderHelper.ListenerKey<>(listenerHolder, simpleName);

    TaskCompleter createTaskCompletion = TaskCompletionHelper.createTaskCompletion(this);
    synchronized (client.locationListeners) {
      ListenerUnregisterTask task = (ListenerUnregisterTask) client.locationListeners.remove(key);
      if (task == null) {
        createTaskCompletion.setResult(Boolean.FALSE);
      } else {
        // The held listener is cleared first. The removal is then sent through removeUpdates when
        // the new API is available, or otherwise as a legacy request of type 2.
        task.holder.getListener().clear();
        if (client.hasFeature(LocationFeatures.NEW_UPDATE_API)) {
          ((GoogleLocationManagerService) client.getService()).removeUpdates(new CardHeaderBinding(1, null, task, null, null, null), new StatusCallback(Boolean.TRUE, createTaskCompletion));
        } else {
          ((GoogleLocationManagerService) client.getService()).requestLocationUpdatesLegacy(new CalbeRixPresenter(2, null, task, null, null, new CardWithPayment(Boolean.TRUE, createTaskCompletion), null));
        }
      }
    }
  }
}
