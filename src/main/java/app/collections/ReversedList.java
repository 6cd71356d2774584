/*
 * Mutable view that presents a backing ArrayList in reverse. Reads, writes and removals translate
 * the index with ListIndices.reverseIndex, and every change goes straight to the backing list, so
 * it is shared with any other holder of that list.
 */
package app.collections;

import java.util.ArrayList;
import java.util.List;

import ranges.IntRange;

public final class ReversedList<T> extends IndexedList<T> {
    public final List<T> list;

    @Override
    public final void add(int i, T t) {
        // Accepts positions in the IntRange from 0 to size(). View position i becomes backing
        // index size() - i, so with size 3, i = 0 inserts at backing index 3, and that element
        // becomes the view's first.
        if (new IntRange(0, size()).contains(i)) {
            this.list.add(size() - i, t);
            return;
        }
        // A rejected position produces a message that names the index and the allowed range.
        StringBuilder message = new StringBuilder("Position index ");
        message.append(i);
        message.append(" must be in range [");
        message.append(new IntRange(0, size()));
        message.append("].");
        throw new IndexOutOfBoundsException(message.toString());
    }

    public ReversedList(ArrayList arraylist) {
        super();
        this.list = arraylist;
    }

    @Override
    public final int getLength() {
        return this.list.size();
    }

    /**
     * Clearing needs no index translation, so it goes straight to the backing list.
     */
    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final T get(int i) {
        return this.list.get(ListIndices.reverseIndex(i, this));
    }

    @Override
    public final T removeAt(int i) {
        return this.list.remove(ListIndices.reverseIndex(i, this));
    }

    @Override
    public final T set(int i, T t) {
        return this.list.set(ListIndices.reverseIndex(i, this), t);
    }
}
