/*
 * Shared holder of extra library versions, kept as one instance in a volatile field so that
 * double-checked creation publishes it fully.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LibraryVersionStore {
    public static volatile LibraryVersionStore instance;
    public final HashSet libraries = new HashSet();

    public final Set<LibraryVersion> getLibraries() {
        Set<LibraryVersion> unmodifiableSet;
        synchronized (this.libraries) {
            // Returns a read-only view rather than a copy, so later additions to the set show
            // through it.
            unmodifiableSet = Collections.unmodifiableSet(this.libraries);
        }
        return unmodifiableSet;
    }
}
