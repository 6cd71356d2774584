/*
 * Immutable entry set paired with an ImmutableMap and a flat key/value array. contains looks up
 * the entry's key in the map and compares values. Copying and iteration go through an EntrySetView
 * that is created on first use and cached in the inherited field b.
 */
package app.parcel2;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntries extends ImmutableSet {
    public final transient Object[] entries;
    public final transient ImmutableMap map;
    public final transient int size;

    public ImmutableEntries(ImmutableMap immutableMap, Object[] entries, int size) {
        this.map = immutableMap;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value never matches, because the value must be non-null before
            // equals is called.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int f(int offset, Object[] target) {
        // The same create-and-cache step appears in f, iterator and m_4, so all three share one
        // view once it exists.
        ImmutableList immutableList = this.b;
        if (immutableList == null) {
            immutableList = new EntrySetView(this);
            this.b = immutableList;
        }
        return immutableList.f(offset, target);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList = this.b;
        if (immutableList == null) {
            immutableList = new EntrySetView(this);
            this.b = immutableList;
        }
        // Iteration starts at index 0 of the view and yields pairs in array order.
        return immutableList.listIterator(0);
    }

    @Override
    public final ImmutableListIterator m_4() {
        ImmutableList immutableList = this.b;
        if (immutableList == null) {
            immutableList = new EntrySetView(this);
            this.b = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
