/*
 * Immutable list backed by the first length slots of an array, which it reports through get, size
 * and the bulk-copy override f.
 */
package app.parcel2;

import app.core.Preconditions;

public final class ImmutableArray extends ImmutableList {
    public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array is stored as given, not copied, and length counts how many leading slots the list
     * uses.
     */
    public ImmutableArray(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int f(int offset, Object[] target) {
        Object[] source = this.elements;
        int count = this.length;
        // Copies the first length elements into target starting at offset and returns the next
        // free index, so offset 3 with length 4 returns 7.
        System.arraycopy(source, 0, target, offset, count);
        return offset + count;
    }

    @Override
    public final Object get(int i) {
        Preconditions.c(i, this.length);
        Object obj = this.elements[i];
        // getClass() throws NullPointerException if the slot holds null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int i() {
        return this.length;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final Object[] n() {
        // Returns the backing array itself, so the caller sees the live elements.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
