/*
 * Notifier built from a LocationAvailability; on delivery it casts the listener to
 * LocationResultCallback, so other listener types fail with ClassCastException, and failures to
 * notify are ignored.
 */
package app.parcel;

import com.google.android.gms.location.LocationAvailability;

import apicore.RequestBuilderHelper;
import locationapi.LocationResultCallback;

public final class LocationAvailabilityNotifier implements RequestBuilderHelper.Notifier {
  public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {}

  @Override
  public final void notifyListener(Object listener) {
    LocationResultCallback callback = (LocationResultCallback) listener;
  }

  @Override
  public final void onNotifyListenerFailed() {}
}
