package app.core.state;

import java.util.NoSuchElementException;

/**
 * A class that models an optional value.
 *
 * @param <T> Type of the value.
 */
public final class Optional<T> {
  public final T value;

  public Optional() {
    value = null;
  }

  public boolean isPresent() {
    return value != null;
  }

  /**
   * Throws when empty; check isPresent first.
   */
  public T get() {
    if (value == null) {
      throw new NoSuchElementException("No value present");
    }
    return value;
  }

  /**
   * Rejects null; the no-argument constructor is the only way to make an empty value, which
   * isPresent reports as false.
   */
  public Optional(T value) {
    if (value == null) {
      throw new NullPointerException("value for optional is empty.");
    }
    this.value = value;
  }
}
