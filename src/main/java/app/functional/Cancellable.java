/*
 * Single-method contract with a no-argument cancel that returns nothing.
 */
package app.functional;

public interface Cancellable {
    void cancel();
}
