package provider;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Supplies a value of type T asynchronously, as a ListenableFuture, rather than directly.
 */
public interface Provider2<T> {
    ListenableFuture<T> get();
}
