/*
 * Plain mutable record grouping a key, a Wrapper, two ImmutableLists and an extra, with no
 * behavior.
 */
package app.parcel2;

public final class EntityRecord {
    public EntityKey key;
    public Wrapper reference;
    public ImmutableList first;
    public ImmutableList second;
    public EntityExtra extra;
}
