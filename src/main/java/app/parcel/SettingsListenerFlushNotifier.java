/*
 * Notifier that ListenerUnregisterTask.release dispatches; on delivery it casts the listener to
 * AcsError, throwing ClassCastException otherwise, and then clears the task's holder. Failures to
 * notify are ignored.
 */
package app.parcel;

import apicore.RequestBuilderHelper;
import locationapi.AcsError;

public final class SettingsListenerFlushNotifier implements RequestBuilderHelper.Notifier {
  public final ListenerUnregisterTask task;

  public SettingsListenerFlushNotifier(ListenerUnregisterTask unregisterTask) {
    this.task = unregisterTask;
  }

  @Override
  public final void notifyListener(Object listener) {
    AcsError locationListener = (AcsError) listener;
    this.task.holder.clear();
  }

  @Override
  public final void onNotifyListenerFailed() {}
}
