package provider;

import async.Deferred;

/**
 * Supplies a value of type T asynchronously, as a Deferred, rather than directly.
 */
public interface Provider2<T> {
    Deferred<T> get();
}
