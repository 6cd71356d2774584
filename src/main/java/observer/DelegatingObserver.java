/*
 * Adapts a Guava FutureCallback to a Subscriber: success goes to onNext and failure to onError.
 * Subscriber.subscribe registers it with a direct executor.
 */
package observer;

import com.google.common.util.concurrent.FutureCallback;

/**
 * An observer delegating events to a subscriber.
 */
public final class DelegatingObserver implements FutureCallback<Object> {

  public final Subscriber delegate;

  public DelegatingObserver(Subscriber delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onSuccess(Object argument) {
    this.delegate.onNext(argument);
  }

  @Override
  public void onFailure(Throwable error) {
    this.delegate.onError(error);
  }
}
