/*
 * Two-level lookup: a KeyResolver maps a secondary key to a Resolver, which maps a TypeKey to a
 * Subscriber. The defaults lead to Subscriber.EMPTY, whose subscribe ignores the source.
 */
package observer;

/**
 * A type resolver.
 */
public abstract class Resolver {

  public static final Resolver DEFAULT = new Resolver() {
    @Override
    public Subscriber resolve(TypeKey key) {
      return Subscriber.EMPTY;
    }
  };

  public abstract Subscriber resolve(TypeKey key);

  public static abstract class KeyResolver {

    public static final KeyResolver DEFAULT = new KeyResolver() {
      @Override
      public Resolver resolve(Object secondaryKey) {
        return Resolver.DEFAULT;
      }
    };

    public abstract Resolver resolve(Object secondaryKey);
  }


}
