/*
 * Callback contract with one notification, onDismissed, which takes no arguments.
 */
package zenberix.payment;

public interface ActionListener {
    void onDismissed();
}
