/*
 * Mutable set base that answers size() from getSize() and leaves add abstract for subclasses.
 */
package app.collections;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, markers.KMutableSet {
    @Override
    public abstract boolean add(E e);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
