/*
 * One-argument mapping whose apply may throw any Throwable, checked ones included.
 */
package app.functional;

public interface Mapper<T, R> {
    R apply(T t) throws Throwable;
}
