/*
 * Notifier carrying one Location; on delivery it casts the listener to AcsError and passes it that
 * location through onLocationChanged, and failures to notify are ignored.
 */
package app.parcel;

import android.location.Location;

import apicore.RequestBuilderHelper;
import locationapi.AcsError;

public final class LocationChangedNotifier implements RequestBuilderHelper.Notifier {
  public final Location location;

  public LocationChangedNotifier(Location location) {
    this.location = location;
  }

  @Override
  public final void notifyListener(Object listener) {
    ((AcsError) listener).onLocationChanged(this.location);
  }

  @Override
  public final void onNotifyListenerFailed() {}
}
