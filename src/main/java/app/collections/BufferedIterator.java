/*
 * Base class for iterators that produce elements lazily. A subclass implements computeNext, which
 * stores an element in nextValue and sets state to 1 when one exists. hasNext uses state to decide
 * whether computeNext must run, and next hands out nextValue and sets state back to 2. The
 * iterator is read-only, and forEachRemaining uses the j$.util Iterator default.
 */
package app.collections;

import enums.EnumOrdinals;

import j$.util.Iterator$_CC;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Consumer;

public abstract class BufferedIterator<T> implements Iterator<T>, markers.KMappedMarker, j$.util.Iterator {
    /**
     * Element stored by computeNext and returned by next.
     */
    public T nextValue;
    // Set to 4 before computeNext() runs and to 2 once a value is taken; 1 means a value is ready.
    public int state = 2;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        boolean z;
        // Guard: state 4 means computeNext is running, so calling hasNext from inside computeNext
        // fails with "Failed requirement."; state also stays 4 if computeNext leaves it unchanged,
        // so a later hasNext throws as well.
        if (this.state != 4) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // The state code is mapped through EnumOrdinals.ordinal. Index 0 answers true without
            // computing, index 2 answers false, and any other index runs computeNext again.
            int stateIndex = EnumOrdinals.ordinal(this.state);
            if (stateIndex == 0) {
                return true;
            }
            if (stateIndex != 2) {
                this.state = 4;
                computeNext();
                // An element counts as produced only if computeNext set state to 1; any other
                // value it leaves means no element.
                if (this.state == 1) {
                    return true;
                }
            }
            return false;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override
    public final T next() {
        if (hasNext()) {
            // Marks the value as taken, so the next hasNext starts again from state 2.
            this.state = 2;
            return this.nextValue;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }
}
