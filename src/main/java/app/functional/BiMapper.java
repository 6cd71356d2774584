/*
 * Two-argument function mapping a pair of values to one result.
 */
package app.functional;

public interface BiMapper<T1, T2, R> {
    R apply(T1 t1, T2 t2);
}
