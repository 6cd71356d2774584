/*
 * Iterates over a HashTableStore and returns the stored value at each position i, read from the
 * store's values array.
 */
package app.parcel2;

public final class ValueIterator extends IndexedBase {
    public final HashTableStore store;

    public ValueIterator(HashTableStore hashTableStore) {
        super(hashTableStore);
        this.store = hashTableStore;
    }

    @Override
    public final Object elementAt(int i) {
        Object[] values = this.store.values;
        // getClass() throws NullPointerException if values is null, before the slot is read.
        values.getClass();
        return values[i];
    }
}
