package app.parcel2;

/**
 * An indexed view that reads elements directly from the store's items array.
 */
public final class StoreArrayView extends IndexedBase {
    public final HashTableStore store;

    public StoreArrayView(HashTableStore hashTableStore) {
        super(hashTableStore);
        this.store = hashTableStore;
    }

    @Override
    public final Object elementAt(int index) {
        HashTableStore hashTableStore = this.store;
        Object[] items = hashTableStore.items;
        // No check against a logical size; only the array's own bounds apply.
        return items[index];
    }
}
