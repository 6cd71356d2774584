/*
 * Callback stub that, on release, dispatches a ListenerFlushNotifier for itself to the listener
 * its ChallengeState holder currently holds.
 */
package app.parcel;

import locationapi.CallbackStub;

public final class FusedListenerFlushTask extends CallbackStub {
  public final ListenerHolder holder;

  public FusedListenerFlushTask(ChallengeState fusedLocationProviderCallback) {
    this.holder = fusedLocationProviderCallback;
  }

  @Override
  public final void release() {
    this.holder.getListener().dispatch(new ListenerFlushNotifier(this));
  }
}
