/*
 * Parcelable result wrapping one Status, exposed through StatusResult.getStatus and written as
 * field 1 inside a header block. CREATOR is a LocationSettingsResultCreator, which reads field 1
 * back and skips any other field.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import results.StatusResult;
import safeparcel.AcsResult;

public final class LocationSettingsResult extends AcsResult implements StatusResult {
  public final Status status;

  public LocationSettingsResult(Status status) {
    this.status = status;
  }

  @Override
  public final Status getStatus() {
    return this.status;
  }

  /**
   * Assigned in the static block below rather than inline.
   */
  public static final Parcelable.Creator<LocationSettingsResult> CREATOR;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeParcelable(parcel, 1, this.status, flags);
    ParcelWriter.finishHeader(parcel, start);
  }

  static {
    new LocationSettingsResult(Status.f);
    CREATOR = new LocationSettingsResultCreator();
  }
}
