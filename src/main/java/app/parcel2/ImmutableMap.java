/*
 * Read-only map base whose lookups come from the abstract get. Its entry, key and value views are
 * built lazily from RegularImmutableMap.keysAndValues and cached in transient fields, so every
 * instance reaching those views must be a RegularImmutableMap or the cast fails. The j$
 * default-method helpers back compute, merge, replace and the like, while put, putAll, remove(key)
 * and clear throw UnsupportedOperationException. Equality, hashing and toString all go through the
 * cached entry view.
 */
package app.parcel2;

import app.core.ArgumentChecks;

import j$.util.Map$_CC;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public abstract class ImmutableMap implements Map, Serializable, j$.util.Map {
    /**
     * Created on first use by entrySet or hashCode and then reused; transient, so it is not part
     * of the serialized form.
     */
    public transient ImmutableEntries entryView;
    public transient KeySetView2 keyView;
    /**
     * Shared by values and containsValue, which build it the same way on first use.
     */
    public transient ValueCollectionView valueView;

    @Override
    public final Object compute(Object key, BiFunction biFunction) {
        // These defaults work through get, put and remove, so any of them that tries to store or
        // remove reaches the throwing put or remove.
        return Map$_CC.$default$compute(this, key, biFunction);
    }

    @Override
    public final Object computeIfAbsent(Object key, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction biFunction) {
        return Map$_CC.$default$computeIfPresent(this, key, biFunction);
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key counts as present only when get returns non-null.
        return get(key) != null;
    }

    @Override
    public abstract Object get(Object key);

    @Override
    public final void forEach(BiConsumer biConsumer) {
        Map$_CC.$default$forEach(this, biConsumer);
    }

    @Override
    public final Set entrySet() {
        ImmutableEntries immutableEntries = this.entryView;
        if (immutableEntries == null) {
            RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
            immutableEntries = this.entryView = new ImmutableEntries(regularImmutableMap, regularImmutableMap.keysAndValues, 1);
        }
        return immutableEntries;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        // A stored value is returned as is; a null from get selects the default.
        return value != null ? value : defaultValue;
    }

    @Override
    public final boolean isEmpty() {
        // Returns false for every instance, regardless of contents.
        return false;
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction biFunction) {
        return Map$_CC.$default$merge(this, key, value, biFunction);
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        return Map$_CC.$default$remove(this, key, value);
    }

    @Override
    public final Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        Map$_CC.$default$replaceAll(this, biFunction);
    }

    @Override
    @Deprecated
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsValue(Object value) {
        ValueCollectionView valueCollectionView = this.valueView;
        if (valueCollectionView == null) {
            RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
            // Value view over keysAndValues; keySet builds the same kind of view with 0 instead of
            // 1 as its first argument.
            valueCollectionView = this.valueView = new ValueCollectionView(1, 1, regularImmutableMap.keysAndValues);
        }
        return valueCollectionView.contains(value);
    }

    @Override
    public final Set keySet() {
        KeySetView2 keySetView2 = this.keyView;
        if (keySetView2 != null) {
            return keySetView2;
        }
        RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
        ValueCollectionView valueCollectionView = new ValueCollectionView(0, 1, regularImmutableMap.keysAndValues);
        // Only the key-set wrapper is cached; the key view it wraps is created alongside it over
        // the same keysAndValues array.
        KeySetView2 newKeySetView = new KeySetView2(regularImmutableMap, valueCollectionView);
        this.keyView = newKeySetView;
        return newKeySetView;
    }

    @Override
    public final Collection values() {
        ValueCollectionView valueCollectionView = this.valueView;
        if (valueCollectionView == null) {
            RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
            valueCollectionView = this.valueView = new ValueCollectionView(1, 1, regularImmutableMap.keysAndValues);
        }
        return valueCollectionView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            Set entrySet = entrySet();
            Set otherEntrySet = ((Map) obj).entrySet();
            // Compares entry sets, so any Map with the same entries is equal; the cast relies on
            // entrySet returning an ImmutableSet subtype, whose equals checks size and
            // containsAll.
            return ((ImmutableSet) entrySet).equals(otherEntrySet);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ImmutableEntries immutableEntries = this.entryView;
        if (immutableEntries == null) {
            RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
            immutableEntries = this.entryView = new ImmutableEntries(regularImmutableMap, regularImmutableMap.keysAndValues, 1);
        }
        Iterator iterator = immutableEntries.iterator();
        int i = 0;
        while (true) {
            ImmutableListIterator entryIterator = (ImmutableListIterator) iterator;
            if (!entryIterator.hasNext()) {
                return i;
            }
            Object next = entryIterator.next();
            // Sums entry hash codes with null counted as 0, as the Map.hashCode contract requires,
            // so iteration order does not affect the result.
            i += next != null ? next.hashCode() : 0;
        }
    }

    @Override
    public final String toString() {
        ArgumentChecks.checkNonNegative(1, "size");
        // Math.min(8, 1073741824) gives an initial capacity of 8 characters; the builder grows as
        // entries are appended.
        StringBuilder sb = new StringBuilder((int) Math.min(8, 1073741824L));
        sb.append('{');
        boolean first = true;
        for (Map.Entry entry : (Set<Map.Entry>) (ImmutableEntries) entrySet()) {
            // The separator goes before every entry but the first, giving {k1=v1, k2=v2}.
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }
}
