/*
 * Generic over Result subtypes; it only nests a no-argument CompletionListener interface.
 */
package play.services.api;

public abstract class PendingResult<R extends Result> {
    public interface CompletionListener {
        void onComplete();
    }
}
