/*
 * Adapts a primitive char producer to java.util.Iterator. Subclasses supply nextChar and hasNext,
 * next boxes each char as a Character, and remove always throws because the iterator is read-only.
 */
package app.collections;

import j$.util.Iterator$_CC;

import java.util.Iterator;
import java.util.function.Consumer;

public abstract class CharIteratorBase implements Iterator, markers.KMappedMarker, j$.util.Iterator {
    public abstract char nextChar();

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public final Object next() {
        return Character.valueOf(nextChar());
    }
}
