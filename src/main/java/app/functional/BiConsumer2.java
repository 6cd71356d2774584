/*
 * Two-argument callback that consumes both values and returns nothing.
 */
package app.functional;

public interface BiConsumer2<T1, T2> {
    void accept(T1 t1, T2 t2);
}
