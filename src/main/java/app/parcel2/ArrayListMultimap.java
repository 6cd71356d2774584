package app.parcel2;

/**
 * A concrete list multimap over a freshly created HashTableStore.
 */
public final class ArrayListMultimap extends AbstractListMultimap {
    public ArrayListMultimap() {
        super(new HashTableStore());
    }
}
