/*
 * Mutable holder pairing a PairKey with a nullable boxed Integer.
 */
package app.parcel2;

public final class PairBuilder {
    public PairKey key;
    public Integer number;
}
