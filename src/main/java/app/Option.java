/*
 * Two singleton subclasses tag an option as loaded or empty; each keeps one shared instance.
 */
package app;

public abstract class Option {
    public static final class Loaded extends Option {
        public static final Loaded INSTANCE = new Loaded();
    }

    public static final class Empty extends Option {
        public static final Empty INSTANCE = new Empty();
    }
}
