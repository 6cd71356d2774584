/*
 * Declares a single no-argument release() method and nothing else.
 */
package play.services.api;

public interface Releasable {
    void release();
}
