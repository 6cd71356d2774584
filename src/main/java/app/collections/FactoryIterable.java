/*
 * Iterable that calls the stored factory for a fresh Iterator on each iteration and wraps it in an
 * IndexingIterator, which yields IndexedValue items.
 */
package app.collections;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class FactoryIterable<T> implements Iterable<IndexedValue<? extends T>>, markers.KMappedMarker {
    public final Function0<Iterator<T>> iteratorFactory;

    @Override
    public final Iterator<IndexedValue<? extends T>> iterator() {
        return new IndexingIterator(this.iteratorFactory.invoke());
    }

    public FactoryIterable(Function0<? extends Iterator<? extends T>> function0) {
        // The double cast changes only the generic type; the same factory object is stored.
        this.iteratorFactory = (Function0<Iterator<T>>) (Function0) function0;
    }
}
