/*
 * Read-only set base whose equality and hash follow the Set contract, using only size, containsAll
 * and iteration.
 */
package app.parcel2;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends AbstractImmutableCollection implements Set {
    public transient ImmutableList asList;

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj != this) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Equal sizes plus containment of every element of the other set mean
                    // equality. A NullPointerException or ClassCastException raised by containsAll
                    // yields false instead of propagating.
                    if (size() == set.size() && containsAll(set)) {
                        z = true;
                        return z;
                    }
                    z = false;
                    return z;
                } catch (NullPointerException | ClassCastException unused) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // Null elements add 0, so the sum does not depend on iteration order.
            i += obj != null ? obj.hashCode() : 0;
        }
        return i;
    }
}
