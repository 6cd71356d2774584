/*
 * Iterates over a HashTableStore and, for each position i, returns a new IndexedEntry bound to the
 * store and that index.
 */
package app.parcel2;

public final class EntryIterator extends IndexedBase {
    public final HashTableStore store;

    public EntryIterator(HashTableStore hashTableStore) {
        super(hashTableStore);
        this.store = hashTableStore;
    }

    @Override
    public final Object elementAt(int i) {
        return new IndexedEntry(this.store, i);
    }
}
