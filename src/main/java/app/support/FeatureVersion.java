/*
 * Parcelable pair of a feature name and a version, where a version of -1 means the older int field
 * legacyVersion holds the value. Equality, hashing, toString and parceling all use the effective
 * version returned by getVersion.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.common.ObjectHelper;
import app.parcel.ParcelWriter;
import app.safeparcel.AbstractParcelable;

public final class FeatureVersion extends AbstractParcelable {
    public static final Parcelable.Creator<FeatureVersion> CREATOR = new ChallengeRequest();
    public final String name;
    @Deprecated
    public final int legacyVersion;
    public final long version;

    public final boolean equals(Object obj) {
        if (obj instanceof FeatureVersion) {
            FeatureVersion featureVersion = (FeatureVersion) obj;
            String str = name;
            // Names match when both are null or when they are equal. legacyVersion counts only
            // through getVersion, so an object built with (-1, name, 3) equals one built with
            // (name, 3).
            if ((str != null && str.equals(featureVersion.name)) || (str == null && featureVersion.name == null)) {
                if (getVersion() == featureVersion.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{name, Long.valueOf(getVersion())});
    }

    public final String toString() {
        ObjectHelper.Builder builder = new ObjectHelper.Builder(this);
        builder.add(name, "name");
        builder.add(getVersion(), "version");
        return builder.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Field ids 1 to 3 hold the name, legacyVersion and the effective version.
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeInt(parcel, 2, legacyVersion);
        ParcelWriter.writeLong(parcel, 3, getVersion());
        ParcelWriter.endHeader(parcel, beginHeader);
    }

    public FeatureVersion(long j, String str, int i) {
        name = str;
        legacyVersion = i;
        version = j;
    }

    public FeatureVersion(String str, long j) {
        name = str;
        version = j;
        legacyVersion = -1;
    }

    public final long getVersion() {
        long j = version;
        // Example: new FeatureVersion(-1, "x", 3) returns 3, new FeatureVersion("x", 5) returns 5,
        // and new FeatureVersion("x", -1) returns -1.
        return j == -1 ? (long) legacyVersion : j;
    }
}
