/*
 * Parcelable identity of a location client holding a uid, pid, package, optional module id and
 * tag, a version, impersonating clients and an optional delegate identity. The constructor stores
 * the impersonators as an immutable list. writeToParcel emits every field under its own id so that
 * CREATOR can read the fields back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;

import java.util.Arrays;
import java.util.List;

import safeparcel.AcsResult;
import util.StringUtils;

public final class LocationClientInfo extends AcsResult {
  public static final Parcelable.Creator<LocationClientInfo> CREATOR = new ThreeButtonsSwitchBinding();

  public final int uid;

  public final int pid;

  public final String packageName;

  public final String moduleId;

  public final int version;

  public final String tag;

  public final ImmutableListBase impersonators;

  public final LocationClientInfo delegate;

  public LocationClientInfo(int uid, int pid, String packageName, String moduleId, String tag, int version, List<String> clientImpersonators, LocationClientInfo clientImpersonationLocationRequest) {
    this.uid = uid;
    this.pid = pid;
    this.packageName = packageName;
    this.moduleId = moduleId;
    this.tag = tag;
    this.version = version;
    ListIteratorBase emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
    ImmutableListBase list;
    // An ImmutableCollectionBase is used through asList unless that list is a partial view, in
    // which case the list is rebuilt from its elements.
    if (clientImpersonators instanceof ImmutableCollectionBase) {
      list = ((ImmutableCollectionBase) clientImpersonators).asList();
      if (list.isPartialView()) {
        Object[] items = list.toArray();
        int length = items.length;
        if (length == 0) {
          list = ArrayImmutableList.EMPTY;
        } else {
          list = new ArrayImmutableList(length, items);
        }
      }
    } else {
      // Other lists are turned into an array and checked element by element, and a null at index i
      // throws NullPointerException naming that index. An empty list becomes
      // ArrayImmutableList.EMPTY.
      Object[] items = clientImpersonators.toArray();
      int length = items.length;
      for (int i = 0; i < length; i++) {
        if (items[i] == null) {
          throw new NullPointerException(StringUtils.concat("at index ", i));
        }
      }
      if (length == 0) {
        list = ArrayImmutableList.EMPTY;
      } else {
        list = new ArrayImmutableList(length, items);
      }
    }
    impersonators = list;
    delegate = clientImpersonationLocationRequest;
  }

  public final boolean equals(Object obj) {
    if (obj instanceof LocationClientInfo) {
      LocationClientInfo clientIdentity = (LocationClientInfo) obj;
      // packageName is compared with equals, so it must not be null; moduleId, tag and delegate
      // are compared through ParcelWriter.objectsEqual.
      if (uid == clientIdentity.uid && pid == clientIdentity.pid && version == clientIdentity.version && packageName.equals(clientIdentity.packageName) && ParcelWriter.objectsEqual(moduleId, clientIdentity.moduleId) && ParcelWriter.objectsEqual(tag, clientIdentity.tag) && ParcelWriter.objectsEqual(delegate, clientIdentity.delegate) && impersonators.equals(clientIdentity.impersonators)) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    // Uses only fields that equals also compares, so equal objects hash alike; pid, version,
    // delegate and impersonators are left out.
    return Arrays.hashCode(new Object[]{Integer.valueOf(uid), packageName, moduleId, tag});
  }

  @Override
  public final String toString() {
    String moduleId;
    StringBuilder sb = new StringBuilder(packageName.length() + 18 + ((moduleId = this.moduleId) == null ? 0 : moduleId.length()));
    sb.append(uid);
    sb.append("/");
    sb.append(packageName);
    if (moduleId != null) {
      sb.append("[");
      // A module id that starts with the package name is shown by its suffix only: uid 10001,
      // package app.x and module app.x.maps print 10001/app.x[.maps].
      if (moduleId.startsWith(packageName)) {
        sb.append(moduleId, packageName.length(), moduleId.length());
      } else {
        sb.append(moduleId);
      }
      sb.append("]");
    }
    if (tag != null) {
      sb.append("/");
      // Only the hex form of the tag's hashCode is printed, not the tag itself.
      sb.append(Integer.toHexString(tag.hashCode()));
    }
    return sb.toString();
  }

  static {
    Process.myUid();
    Process.myPid();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The position returned by beginHeader must be passed to finishHeader after all eight fields
    // are written.
    int start = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeInt(parcel, 1, this.uid);
    ParcelWriter.writeInt(parcel, 2, this.pid);
    ParcelWriter.writeString(parcel, 3, this.packageName);
    ParcelWriter.writeString(parcel, 4, this.moduleId);
    ParcelWriter.writeInt(parcel, 5, this.version);
    ParcelWriter.writeString(parcel, 6, this.tag);
    ParcelWriter.writeParcelable(parcel, 7, this.delegate, flags);
    ParcelWriter.writeList(parcel, 8, this.impersonators);
    ParcelWriter.finishHeader(parcel, start);
  }
}
