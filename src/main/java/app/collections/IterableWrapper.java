/*
 * Exposes any Iterable as a Sequence by returning the wrapped iterable's own iterator on each
 * call, with no buffering in between.
 */
package app.collections;

import java.util.Iterator;

import sequences.Sequence;

public final class IterableWrapper implements Sequence<Object> {
    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterable.iterator();
    }
}
