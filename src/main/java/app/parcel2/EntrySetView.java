/*
 * Read-only list view over ImmutableEntries, whose array stores pair i flat with the key at 2i and
 * the value at 2i+1.
 */
package app.parcel2;

import java.util.AbstractMap;

import app.core.Preconditions;

public final class EntrySetView extends ImmutableList {
    public final ImmutableEntries map;

    public EntrySetView(ImmutableEntries immutableEntries) {
        this.map = immutableEntries;
    }

    @Override
    public final Object get(int i) {
        ImmutableEntries immutableEntries = this.map;
        Preconditions.c(i, immutableEntries.size);
        // For i = 2 this reads entries[4] and entries[5], and each call to get builds a new
        // SimpleImmutableEntry.
        Object key = immutableEntries.entries[i + i];
        key.getClass();
        Object value = immutableEntries.entries[i + i + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
