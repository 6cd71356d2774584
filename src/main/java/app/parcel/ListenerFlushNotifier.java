/*
 * Notifier that FusedListenerFlushTask.release dispatches; on delivery it casts the listener to
 * LocationResultCallback, throwing ClassCastException for any other type, and then clears the
 * task's holder.
 */
package app.parcel;

import apicore.RequestBuilderHelper;
import locationapi.LocationResultCallback;

public final class ListenerFlushNotifier implements RequestBuilderHelper.Notifier {
  public final FusedListenerFlushTask task;

  public ListenerFlushNotifier(FusedListenerFlushTask fusedLocationProviderFlushRequest) {
    this.task = fusedLocationProviderFlushRequest;
  }

  @Override
  public final void notifyListener(Object listener) {
    LocationResultCallback callback = (LocationResultCallback) listener;
    this.task.holder.clear();
  }

  @Override
  public final void onNotifyListenerFailed() {}
}
