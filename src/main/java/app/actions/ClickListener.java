/*
 * Single-method callback fired with no arguments when a click happens.
 */
package app.actions;

public interface ClickListener {
    void onClick();
}
