/*
 * Receiving side of the settings callbacks interface: code 1 carries a SettingsResultParcel, and
 * checkFullyRead runs after it is read. Its status and a SettingsResponse built from it then go to
 * t0_2.k with the callback's completion, and other codes return false.
 */
package app.parcel;

import android.os.Parcel;

import locationapi.SettingsResponse;
import locationapi.SettingsResultParcel;

public abstract class SettingsCallbacksStub extends ChallengeRequest {
  public SettingsCallbacksStub() {
    super("com.google.android.gms.location.internal.ISettingsCallbacks");
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel) {
    if (i != 1) {
      return false;
    }
    SettingsResultParcel settingsResult = (SettingsResultParcel) PreferredStoreItemBinding.readParcelable(parcel, SettingsResultParcel.CREATOR);
    PreferredStoreItemBinding.checkFullyRead(parcel);
    SettingsTaskCallback callback = (SettingsTaskCallback) this;
    com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2.k(settingsResult.status, new SettingsResponse(settingsResult), callback.completion);
    return true;
  }
}
