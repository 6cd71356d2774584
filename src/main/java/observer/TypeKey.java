package observer;

import java.util.Objects;

/**
 * An immutable key associated with a type.
 */
public final class TypeKey {

  public final String qualifier;
  public final Class<?> type;

  /**
   * This constructor always leaves qualifier null, so toString falls back to the type name.
   */
  public TypeKey(Class type) {
    this.type = type;
    qualifier = null;
  }


  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof TypeKey) {
      TypeKey key = (TypeKey) other;
      return Objects.equals(type, key.type) && Objects.equals(qualifier, key.qualifier);
    }
    return false;
  }


  @Override
  public int hashCode() {
    // Uses the same two fields as equals; Objects.hashCode gives 0 for a null part.
    return ((1000003 ^ Objects.hashCode(this.type)) * 1000003) ^ Objects.hashCode(this.qualifier);
  }

  /**
   * Returns the qualifier if set, else the canonical name of the type.
   *
   * @return a string representation of the key.
   */
  @Override
  public String toString() {
    if (qualifier != null) {
      return qualifier;
    }

    if (type != null) {
      return type.getCanonicalName();
    }

    // Reached only when both type and qualifier are null, such as a key built with a null type.
    throw new IllegalStateException();
  }

}
