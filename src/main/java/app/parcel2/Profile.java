/*
 * Immutable snapshot copied field by field from a ProfileBuilder, with equals and hashCode defined
 * over its five fields.
 */
package app.parcel2;

import java.util.Arrays;

import app.common.Equality;

public final class Profile {
    public final ErrorDetail type;
    public final Boolean enabled;
    public final Wrapper reference;
    public final ImmutableList first;
    public final ImmutableList second;

    /**
     * The fields are read once here, so reassigning builder fields later does not change this
     * object.
     */
    public Profile(ProfileBuilder profileBuilder) {
        this.type = profileBuilder.type;
        this.enabled = profileBuilder.enabled;
        this.reference = profileBuilder.reference;
        this.first = profileBuilder.first;
        this.second = profileBuilder.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) obj;
        // Two profiles are equal only when type, enabled, reference, first and second each match
        // under Equality.equal, checked in that order and stopping at the first mismatch.
        return Equality.equal(this.type, profile.type) && Equality.equal(null, null) && Equality.equal(this.enabled, profile.enabled) && Equality.equal(null, null) && Equality.equal(this.reference, profile.reference) && Equality.equal(this.first, profile.first) && Equality.equal(this.second, profile.second);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode takes a null element as 0, so null fields still produce a hash.
        return Arrays.hashCode(new Object[]{this.type, null, this.enabled, null, this.reference, this.first, this.second});
    }
}
