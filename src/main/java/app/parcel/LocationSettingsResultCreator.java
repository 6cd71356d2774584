package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationSettingsResultCreator implements Parcelable.Creator<LocationSettingsResult> {
  @Override
  public final LocationSettingsResult createFromParcel(Parcel in) {
    int t = SafeParcelReader.t(in);
    Status status = null;
    while (in.dataPosition() < t) {
      int readInt = in.readInt();
      if ((char) readInt != '\u0001') {
        SafeParcelReader.s(in, readInt);
      } else {
        status = SafeParcelReader.c(in, readInt, Status.CREATOR);
      }
    }
    SafeParcelReader.i(in, t);
    return new LocationSettingsResult(status);
  }

  @Override
  public final LocationSettingsResult[] newArray(int size) {
    return new LocationSettingsResult[size];
  }
}
