/*
 * Wraps one ImmutableList taken from an EntityBuilder, with equals and hashCode based on that list
 * alone.
 */
package app.parcel2;

import java.util.Arrays;

import app.common.Equality;

public final class Wrapper {
    public final ImmutableList value;

    public Wrapper(EntityBuilder entityBuilder) {
        this.value = entityBuilder.first;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Wrapper)) {
            return false;
        }
        return Equality.equal(this.value, ((Wrapper) obj).value);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 plus the list's hash, or 31 when the
        // list is null.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
