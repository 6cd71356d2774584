/*
 * One-argument callback that consumes a value and returns nothing.
 */
package app.functional;

public interface Consumer2<T> {
    void accept(T t);
}
