package observer;

/**
 * An empty subscriber that does nothing.
 */
public final class EmptySubscriber extends Subscriber {

  /**
   * Attaches nothing to the source, so this subscriber never receives events.
   */
  @Override
  public void subscribe(com.google.common.util.concurrent.ListenableFuture source) {
    //do nothing here
  }
}
