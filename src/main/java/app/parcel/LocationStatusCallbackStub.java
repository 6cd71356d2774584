/*
 * Receiving side of the location status callback; transaction codes other than 1 return false as
 * unhandled.
 */
package app.parcel;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends ChallengeRequest {
  public LocationStatusCallbackStub() {
    super("com.google.android.gms.location.internal.ILocationStatusCallback");
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel) {
    if (i != 1) {
      return false;
    }
    // Code 1 carries a Status followed by a Location; both are read in that order, then
    // checkFullyRead runs before they go to t0_2.k with this callback's completion.
    Status status = (Status) PreferredStoreItemBinding.readParcelable(parcel, Status.CREATOR);
    Location location = (Location) PreferredStoreItemBinding.readParcelable(parcel, Location.CREATOR);
    PreferredStoreItemBinding.checkFullyRead(parcel);
    // The cast assumes every concrete subclass is an AddCbEnrollScreenBinder, and any other
    // subclass fails here with ClassCastException.
    com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2.k(status, location, ((AddCbEnrollScreenBinder) this).completion);
    return true;
  }
}
