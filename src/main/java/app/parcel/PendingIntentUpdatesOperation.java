/*
 * Location operation whose k casts the client to EndTripUseCase and asks it to deliver updates for
 * the stored request to a PendingIntent. It passes a fresh completion from TaskCompletionHelper,
 * so TaskStatusCallback reports the task's outcome back to this operation.
 */
package app.parcel;

import android.app.PendingIntent;

import com.google.android.gms.location.LocationRequest;

import apicore.EndTripRepository;
import tasks.TaskCompleter;

public final class PendingIntentUpdatesOperation extends LocationOperation {
  public final PendingIntent pendingIntent;

  public final LocationRequest request;

  public PendingIntentUpdatesOperation(EndTripRepository googleApi, PendingIntent locationRequest, LocationRequest requestBody) {
    super(googleApi);
    this.pendingIntent = locationRequest;
    this.request = requestBody;
  }

  @Override
  public final void k(com.google.android.gms.common.api.a_2.e_2 successfullyLaunched) {
    EndTripUseCase client = (EndTripUseCase) successfullyLaunched;
    TaskCompleter createTaskCompletion = TaskCompletionHelper.createTaskCompletion(this);
    client.requestPendingIntentUpdates(this.pendingIntent, this.request, createTaskCompletion);
  }
}
