/*
 * A class with no fields whose equals and hashCode overrides both execute throw null.
 */
package app.parcel2;

public final class Identity {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
