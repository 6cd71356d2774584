/*
 * Mutable holder for one ImmutableList, which the Wrapper constructor copies into its value.
 */
package app.parcel2;

public final class EntityBuilder {
    public ImmutableList first;
}
