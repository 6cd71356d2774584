/*
 * Base for read-only random-access lists: subclasses supply size() and get(index), and every
 * query, iterator, sublist, equality and hash here is built on those two calls. subList returns
 * this, the empty array or an ImmutableSubList view, and every mutator throws
 * UnsupportedOperationException.
 */
package app.parcel2;

import com.ei.mp.sdkv2.internal.StringConcat;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractImmutableCollection implements List, RandomAccess {
    /**
     * Shared by every empty list, so listIterator allocates nothing when size() is 0.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ImmutableArray.EMPTY, 0);

    @Override
    public final ImmutableListIterator listIterator(int index) {
        // Accepts 0 through size() inclusive, so an empty list passes only with index 0.
        app.core.IndexChecks.checkPositionIndex(index, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, index);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        app.core.IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // A range as long as the list can only be 0 to size(), so the list itself is returned.
        // Size 5 with subList(1, 3) instead gives a view starting at 1 with length 2.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ImmutableArray.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    public static ImmutableArray of(Object first, Object second) {
        Object[] elements = new Object[2];
        elements[0] = first;
        elements[1] = second;
        // Nulls are rejected before construction; a null second argument reports index 1.
        for (int i = 0; i < 2; i++) {
            Object element = elements[i];
            if (element == null) {
                throw new NullPointerException(StringConcat.concat(20, "at index ", i));
            }
        }
        return new ImmutableArray(2, elements);
    }

    /**
     * Writes the elements to dst starting at offset and returns the next free slot. Offset 3 with
     * two elements fills slots 3 and 4 and returns 5; dst must have room.
     */
    @Override
    public int copyIntoArray(int offset, Object[] dst) {
        int size = size();
        for (int index = 0; index < size; index++) {
            dst[offset + index] = get(index);
        }
        return offset + size;
    }

    @Override
    public final ImmutableListIterator listIteratorStart() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null argument is never found, matching of, which refuses null elements.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the last index down, so the highest matching position wins.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared index by index; others are walked with both iterators
        // in step.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!androidx.biometric.w0.f(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        ImmutableListIterator ownIterator = listIterator(0);
        Iterator it = list.iterator();
        do {
            // Equal only if both iterators run out together; a mismatch or an early end of the
            // other list falls through to false.
            if (!ownIterator.hasMore()) {
                return !it.hasNext();
            }
        } while (it.hasNext() && androidx.biometric.w0.f(ownIterator.nextElement(), it.next()));
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int index = 0; index < size; index++) {
            // Same recurrence as List.hashCode, starting at 1: for [a, b] the result is (31 +
            // a.hashCode()) * 31 + b.hashCode().
            i = (i * 31) + get(index).hashCode();
        }
        return i;
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }
}
