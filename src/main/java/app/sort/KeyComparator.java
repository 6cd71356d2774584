/*
 * Raw comparator: casts both arguments to do_.e_2, so other types throw ClassCastException.
 */
package app.sort;

import java.util.Comparator;

public final class KeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return f.a_2.f(jp.c_2.g((do_.e_2) obj).b(), jp.c_2.g((do_.e_2) obj2).b());
    }
}
