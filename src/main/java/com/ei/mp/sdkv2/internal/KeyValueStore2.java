/*
 * Keeps string values in a set sorted by Entry.compareTo, keyed by an optional group plus a key.
 * get falls back to the ungrouped entry for the same key and returns an empty string when neither
 * entry exists. put replaces any entry with the same group and key.
 */
package com.ei.mp.sdkv2.internal;

import java.util.TreeSet;

public final class KeyValueStore2 implements KeyValueStore {
    private final TreeSet<Entry> entries = new TreeSet<>();

    /**
     * Set identity is group plus key. The value plays no part in compareTo, so entries that differ
     * only in value are treated as equal.
     */
    public static final class Entry implements Comparable<Entry> {
        private String group;
        final String key;
        final String value;

        public Entry(String group, String key, String value) {
            this.group = group;
            this.key = key;
            this.value = value;
        }

        // Entries without a group sort first; within a group, by key.
        @Override
        public int compareTo(Entry other) {
            int result;
            String g1 = group;
            if (g1 == null) {
                if (other.group != null) return -1;
                result = 0;
            } else {
                Object g2 = other.group;
                if (g2 == null) return 1;
                result = g1.compareTo((String) g2);
            }
            if (result == 0) result = key.compareTo(other.key);
            return result;
        }
    }

    @Override
    public String get(String group, String key) {
        while (true) {
            Entry entry = new Entry(group, key, "");
            // compareTo dereferences key, so a null key is rejected here instead of failing inside
            // the set.
            if (entry.key == null) throw new MessageRuntimeException(new RuntimeException());

            Entry found = entries.ceiling(entry);
            // The group lacks the key: retry without a group
            if ((found == null || found.compareTo(entry) != 0) && group != null) {
                // Example: after put(null, "a", "1"), get("g", "a") misses ("g", "a"), retries as
                // (null, "a") and returns "1".
                group = null;
                continue;
            }

            // A null ceiling, or one that differs from the probe, means the key is missing.
            if (found == null || found.compareTo(entry) != 0) return "";
            return found.value;
        }
    }

    @Override
    public void put(String group, String key, String value) {
        Entry newEntry = new Entry(group, key, value);
        if (newEntry.key == null) throw new MessageRuntimeException(new RuntimeException());
        // TreeSet.add keeps an existing equal element, so the old entry is removed first to let
        // the new value replace it.
        entries.remove(newEntry);
        entries.add(newEntry);
    }
}
