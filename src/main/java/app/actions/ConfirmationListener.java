/*
 * Two-outcome callback: onConfirm on acceptance, onCancel on refusal, neither carrying data.
 */
package app.actions;

public interface ConfirmationListener {
    void onCancel();

    void onConfirm();
}
