/*
 * Client-side proxy for the fused location provider callback, built over a binder with that
 * interface's descriptor and proxy type 0.
 */
package app.parcel;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends BaseProxy implements FusedLocationCallback {
  public FusedLocationCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 0);
  }

  @Override
  public final void onFlush() {}

  @Override
  public final void onLocationSettingsResult(LocationSettingsResult result) {}
}
