/*
 * Result callback: onError receives the Exception, while onSuccess carries no data.
 */
package app.actions;

public interface ErrorListener {
    void onError(Exception exc);

    void onSuccess();
}
