/*
 * Mutable holder for the five fields that the Profile constructor copies into an immutable
 * Profile.
 */
package app.parcel2;

public final class ProfileBuilder {
    public ErrorDetail type;
    public Boolean enabled;
    public Wrapper reference;
    public ImmutableList first;
    public ImmutableList second;
}
