/*
 * Produces a space-separated list of name/version entries. The container's libraries are formatted
 * once at construction, and the shared store's libraries are appended on each call whenever the
 * store holds any.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfoProvider implements VersionInfoSource {
    public final String versionList;
    public final LibraryVersionStore store;

    public VersionInfoProvider(Set<LibraryVersion> set, LibraryVersionStore libraryVersionStore) {
        this.versionList = describeVersions(set);
        this.store = libraryVersionStore;
    }

    /**
     * e.g. library a with version 1 and library b with version 2 give "a/1 b/2"; the order follows
     * the set's iterator, and an empty set gives an empty string.
     */
    public static String describeVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override // app.libversion.VersionInfoSource
    public final String getVersionInfo() {
        LibraryVersionStore libraryVersionStore = this.store;
        Set unmodifiableSet;
        // The emptiness check locks the store's set, and the getLibraries call below takes the
        // lock again.
        synchronized (libraryVersionStore.libraries) {
            unmodifiableSet = Collections.unmodifiableSet(libraryVersionStore.libraries);
        }
        if (unmodifiableSet.isEmpty()) {
            return this.versionList;
        }
        // Unlike versionList, store entries are formatted anew on each call, so additions to the
        // store appear.
        return this.versionList + ' ' + describeVersions(libraryVersionStore.getLibraries());
    }
}
