/*
 * Binder proxy for the location manager service: each method writes its arguments into a
 * descriptor-headed parcel in a fixed order and sends it with a fixed transaction code. Only
 * getLastLocation reads reply data, and the other methods read nothing back beyond a possible
 * remote exception.
 */
package app.parcel;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;

import locationapi.ActivityTransitionParams;
import locationapi.SettingsRequestParams;

public final class GoogleLocationManagerProxy extends BaseProxy implements GoogleLocationManagerService {
  public GoogleLocationManagerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 0);
  }

  @Override
  public final void checkLocationSettings(SettingsRequestParams locationSettingsRequest, SettingsTaskCallback callbacks) {
    // The argument order is request, then callback binder, then a null string, and it must match
    // what the service reads for code 63.
    Parcel data = obtainData();
    PreferredStoreItemBinding.writeParcelable(data, locationSettingsRequest);
    PreferredStoreItemBinding.writeBinder(data, callbacks);
    data.writeString(null);
    transactAndRecycle(data, 63);
  }

  @Override
  public final Location getLastLocation() {
    // The reply is read as a Location and recycled here, because transactForReply hands ownership
    // of the reply to the caller.
    Parcel reply = transactForReply(obtainData(), 7);
    Location location = (Location) PreferredStoreItemBinding.readParcelable(reply, Location.CREATOR);
    reply.recycle();
    return location;
  }

  @Override
  public final void removeUpdates(CardHeaderBinding registration, StatusCallback callback) {
    // Unregisters with code 89, writing the registration before the callback binder.
    Parcel data = obtainData();
    PreferredStoreItemBinding.writeParcelable(data, registration);
    PreferredStoreItemBinding.writeBinder(data, callback);
    transactAndRecycle(data, 89);
  }

  @Override
  public final void requestActivityUpdates(ActivityTransitionParams activityTransitionRequest, AddCbEnrollScreenBinder callback) {
    Parcel data = obtainData();
    PreferredStoreItemBinding.writeParcelable(data, activityTransitionRequest);
    PreferredStoreItemBinding.writeBinder(data, callback);
    transactAndRecycle(data, 82);
  }

  @Override
  public final void requestLocationUpdatesLegacy(CalbeRixPresenter legacyRequest) {
    Parcel data = obtainData();
    PreferredStoreItemBinding.writeParcelable(data, legacyRequest);
    transactAndRecycle(data, 59);
  }

  @Override
  public final void requestUpdates(CardHeaderBinding registration, LocationRequest locationRequest, StatusCallback callback) {
    // The order is registration, then request, then callback for code 88; removeUpdates takes the
    // same registration type without a request.
    Parcel data = obtainData();
    PreferredStoreItemBinding.writeParcelable(data, registration);
    PreferredStoreItemBinding.writeParcelable(data, locationRequest);
    PreferredStoreItemBinding.writeBinder(data, callback);
    transactAndRecycle(data, 88);
  }
}
