/*
 * Binder interface of the location manager service used by the operations here. It covers settings
 * checks, the last location, registering and removing updates through registration objects with
 * status callbacks, and deprecated legacy and activity-update entry points.
 * GoogleLocationManagerProxy implements it over a binder.
 */
package app.parcel;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.location.LocationRequest;

import locationapi.ActivityTransitionParams;
import locationapi.SettingsRequestParams;

public interface GoogleLocationManagerService extends IInterface {
  void checkLocationSettings(SettingsRequestParams settingsRequest, SettingsTaskCallback callback);

  @Deprecated
  Location getLastLocation();

  void removeUpdates(CardHeaderBinding registration, StatusCallback callback);

  @Deprecated
  void requestActivityUpdates(ActivityTransitionParams activityTransitionRequest, AddCbEnrollScreenBinder callback);

  @Deprecated
  void requestLocationUpdatesLegacy(CalbeRixPresenter legacyRequest);

  void requestUpdates(CardHeaderBinding registration, LocationRequest locationRequest, StatusCallback callback);
}
