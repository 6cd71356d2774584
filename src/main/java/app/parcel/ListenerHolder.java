/*
 * Holds a replaceable RequestBuilderHelper listener that can be read and cleared.
 */
package app.parcel;

import apicore.RequestBuilderHelper;

public interface ListenerHolder {
  void setListener(RequestBuilderHelper listener);

  RequestBuilderHelper getListener();

  void clear();
}
