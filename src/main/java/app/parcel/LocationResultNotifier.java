/*
 * Notifier carrying one LocationResult; on delivery it casts the listener to
 * LocationResultCallback, throwing ClassCastException for other types, and hands it the result
 * through onLocationResult. Failures to notify are ignored.
 */
package app.parcel;

import com.google.android.gms.location.LocationResult;

import apicore.RequestBuilderHelper;
import locationapi.LocationResultCallback;

public final class LocationResultNotifier implements RequestBuilderHelper.Notifier {
  public final LocationResult result;

  public LocationResultNotifier(LocationResult locationResult) {
    this.result = locationResult;
  }

  @Override
  public final void notifyListener(Object listener) {
    ((LocationResultCallback) listener).onLocationResult(this.result);
  }

  @Override
  public final void onNotifyListenerFailed() {}
}
