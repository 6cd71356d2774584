/*
 * Entry-set view over a HashTableStore. contains, iterator and remove first ask the store for a
 * delegate map and forward to its entry set when there is one. Otherwise they work on the store's
 * own arrays, and remove goes through HashIndex to find the matching slot.
 */
package app.parcel2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import app.hash.HashIndex;

public final class EntrySet extends AbstractSet {
    public final HashTableStore store;

    public EntrySet(HashTableStore hashTableStore) {
        this.store = hashTableStore;
    }

    @Override
    public final void clear() {
        this.store.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        HashTableStore hashTableStore = this.store;
        Map delegate = hashTableStore.delegate();
        if (delegate != null) {
            return delegate.entrySet().contains(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // The value -1 marks a key the store did not find, so only a found key reaches the
            // value comparison.
            int indexOf = hashTableStore.indexOf(entry.getKey());
            if (indexOf != -1) {
                Object[] values = hashTableStore.values;
                // getClass() throws NullPointerException if values is null, before any slot is
                // indexed.
                values.getClass();
                if (androidx.biometric.w0.f(values[indexOf], entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        HashTableStore hashTableStore = this.store;
        Map delegate = hashTableStore.delegate();
        return delegate != null ? delegate.entrySet().iterator() : new EntryIterator(hashTableStore);
    }

    @Override
    public final boolean remove(Object obj) {
        HashTableStore hashTableStore = this.store;
        Map delegate = hashTableStore.delegate();
        if (delegate != null) {
            return delegate.entrySet().remove(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // If the store has no allocated table, the method skips the lookup and returns false.
            if (!hashTableStore.isUnallocated()) {
                // Mask over the low bits that select a hash bucket.
                int bitMask = (1 << (hashTableStore.hashBits & 0x1f)) - 1;
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object table = hashTableStore.table;
                table.getClass();
                int[] links = hashTableStore.links;
                links.getClass();
                Object[] keys = hashTableStore.keys;
                keys.getClass();
                Object[] values = hashTableStore.values;
                values.getClass();
                // HashIndex.remove receives both the key and the value, and a result of -1 means
                // no entry matched.
                int index = HashIndex.remove(key, value, bitMask, table, links, keys, values);
                if (index != -1) {
                    // removeAt runs before size is decremented, using the same mask as the lookup.
                    hashTableStore.removeAt(index, bitMask);
                    hashTableStore.size--;
                    // Adding 32 leaves the low five bits, and so the mask, unchanged while the
                    // higher bits change on each removal; for example 35 becomes 67 and still
                    // gives mask 7.
                    hashTableStore.hashBits += 32;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.store.size();
    }
}
