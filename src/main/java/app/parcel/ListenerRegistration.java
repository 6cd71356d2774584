/*
 * ListenerHolder whose reads and writes of the listener are synchronized on the instance.
 */
package app.parcel;

import apicore.RequestBuilderHelper;

public final class ListenerRegistration implements ListenerHolder {
  public RequestBuilderHelper listener;

  @Override
  public final synchronized void setListener(RequestBuilderHelper newListener) {
    RequestBuilderHelper current = listener;
    // The comparison is by identity, so passing the current instance does nothing; a different
    // listener first calls clear on the old one, which must not be null.
    if (current != newListener) {
      current.clear();
      listener = newListener;
    }
  }

  public ListenerRegistration(RequestBuilderHelper listenerKey) {
    listener = listenerKey;
  }


  @Override
  public final synchronized RequestBuilderHelper getListener() {
    return listener;
  }

  @Override
  public final void clear() {
  }
}
