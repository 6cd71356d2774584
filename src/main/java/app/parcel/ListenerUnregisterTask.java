/*
 * Listener stub that, on release, dispatches a SettingsListenerFlushNotifier for itself to the
 * listener its ListenerRegistration holder currently holds.
 */
package app.parcel;

import locationapi.ListenerStub;

public final class ListenerUnregisterTask extends ListenerStub {
  public final ListenerHolder holder;

  public ListenerUnregisterTask(ListenerRegistration fusedLocationProviderUnregisterRequest) {
    this.holder = fusedLocationProviderUnregisterRequest;
  }

  @Override
  public final void release() {
    this.holder.getListener().dispatch(new SettingsListenerFlushNotifier(this));
  }
}
