/*
 * Receiving side of the fused location provider callback, routing incoming transactions by code to
 * the abstract callback methods.
 */
package app.parcel;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends ChallengeRequest implements FusedLocationCallback {

  public FusedLocationCallbackStub() {
    super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel) {
    if (i != 1) {
      if (i != 2) {
        return false;
      }
      onFlush();
    } else {
      LocationSettingsResult result = (LocationSettingsResult) PreferredStoreItemBinding.readParcelable(parcel, LocationSettingsResult.CREATOR);
      PreferredStoreItemBinding.checkFullyRead(parcel);
      onLocationSettingsResult(result);
    }
    return true;
  }
}
