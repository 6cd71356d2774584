/*
 * Self-typed builder: observe returns T, so registration calls chain on the concrete builder.
 */
package app.core.registry;

import callback.Callback;

public interface RegistrableBuilder<T extends RegistrableBuilder<T>> {
  public abstract <U> T observe(Class<U> observer, Callback<? super U> callback);
}
