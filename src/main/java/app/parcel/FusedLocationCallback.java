/*
 * Binder interface for flush and location-settings-result callbacks from the location service.
 */
package app.parcel;

import android.os.IInterface;

public interface FusedLocationCallback extends IInterface {
  void onFlush();

  void onLocationSettingsResult(LocationSettingsResult result);
}
