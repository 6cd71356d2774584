package observer;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Allows listening for the value or the error of a source.
 */
public abstract class Subscriber {

  /**
   * An empty subscriber that does nothing.
   */
  public static final EmptySubscriber EMPTY = new EmptySubscriber();

  /**
   * Subscribes this subscriber to a source.
   *
   * @param source the source
   */
  public void subscribe(ListenableFuture source) {
    // Only onNext and onError reach this subscriber through the observer; the other hooks are
    // never called by subscribe.
    DelegatingObserver observer = new DelegatingObserver(this);
    Futures.addCallback(source, observer, MoreExecutors.directExecutor());
  }

  /**
   * Lifecycle hooks are no-ops by default, so subclasses override only what they need.
   */
  public void onStart() {
  }

  public void onCancel() {
  }

  public void onDispose() {
  }

  public void onComplete() {
  }

  public void onNext(Object argument) {
  }

  public void onError(Throwable error) {
  }
}
