/*
 * One-argument test returning a boolean for a single value.
 */
package app.functional;

public interface Predicate2<T> {
    boolean test(T t);
}
