/*
 * Location operation that asks the EndTripUseCase client to stop updates sent to a PendingIntent.
 * It completes through a fresh TaskCompletionHelper completion, so TaskStatusCallback reports the
 * outcome back to this operation.
 */
package app.parcel;

import android.app.PendingIntent;

import apicore.EndTripRepository;
import tasks.TaskCompleter;

public final class RemovePendingIntentOperation extends LocationOperation {
  public final PendingIntent pendingIntent;

  public RemovePendingIntentOperation(EndTripRepository googleApi, PendingIntent locationRequest) {
    super(googleApi);
    this.pendingIntent = locationRequest;
  }

  @Override
  public final void k(com.google.android.gms.common.api.a_2.e_2 successfullyLaunched) {
    EndTripUseCase client = (EndTripUseCase) successfullyLaunched;
    TaskCompleter createTaskCompletion = TaskCompletionHelper.createTaskCompletion(this);
    client.removePendingIntentUpdates(this.pendingIntent, createTaskCompletion);
  }
}
