package app.parcel2;

/**
 * Plain holder; version is boxed, so it may be null.
 */
public final class ModelRecord {
    public Integer version;
    public Profile primary;
    public ExtraData extra;
}
