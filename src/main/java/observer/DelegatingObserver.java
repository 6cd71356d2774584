package observer;

import futures.Callback;

/**
 * An observer delegating events to a subscriber.
 */
public final class DelegatingObserver implements Callback<Object> {

  public final Subscriber delegate;

  /**
   * Passes onNext and onError through unchanged; a null delegate makes every event throw.
   */
  public DelegatingObserver(Subscriber delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onNext(Object argument) {
    this.delegate.onNext(argument);
  }

  @Override
  public void onError(Throwable error) {
    this.delegate.onError(error);
  }
}
