/*
 * Read-only list view over an ArrayList: get maps each index through ListIndices.reverseIndex
 * before reading, and the size comes from the list.
 */
package app.collections;

import java.util.ArrayList;
import java.util.List;

public final class ReadOnlyList<T> extends ReadOnlyListBase<T> {
    public final List<T> list;

    public ReadOnlyList(ArrayList arraylist) {
        this.list = arraylist;
    }

    @Override
    public final int getLength() {
        return this.list.size();
    }

    @Override
    public final T get(int i) {
        return this.list.get(ListIndices.reverseIndex(i, this));
    }
}
