/*
 * Mutable list base that routes size() to getLength() and remove(int) to removeAt(int), so
 * subclasses implement those two methods instead.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList<K> extends AbstractList<K> implements List<K>, markers.KMutableList {
    public abstract int getLength();

    public abstract K removeAt(int i);

    @Override
    public final K remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return getLength();
    }
}
