/*
 * Single no-argument callback raised when a retry is requested.
 */
package app.actions;

public interface RetryListener {
    void onRetry();
}
