/*
 * Callback with one method taking a result of the chosen Result subtype.
 */
package play.services.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
