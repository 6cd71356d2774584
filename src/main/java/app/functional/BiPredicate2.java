/*
 * Two-argument test that returns a boolean for a pair of values.
 */
package app.functional;

public interface BiPredicate2<T1, T2> {
    boolean test(T1 t1, T2 t2);
}
