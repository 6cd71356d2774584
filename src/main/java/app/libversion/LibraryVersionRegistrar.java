/*
 * Component factory that collects every LibraryVersion from the container and pairs them with the
 * shared LibraryVersionStore in a new VersionInfoProvider.
 */
package app.libversion;

import dc.v_2;

import java.util.Set;

public final class LibraryVersionRegistrar implements dc.e_2 {
    @Override // dc.e_2
    public final Object b(v_2 container) {
        Set libraries = container.c(LibraryVersion.class);
        // Shared store, created lazily with double-checked locking
        LibraryVersionStore libraryVersionStore = LibraryVersionStore.instance;
        if (libraryVersionStore == null) {
            synchronized (LibraryVersionStore.class) {
                // Read again under the lock because another thread may have created the store
                // after the first check; without this second check two stores could exist.
                libraryVersionStore = LibraryVersionStore.instance;
                if (libraryVersionStore == null) {
                    libraryVersionStore = new LibraryVersionStore();
                    LibraryVersionStore.instance = libraryVersionStore;
                }
            }
        }
        return new VersionInfoProvider(libraries, libraryVersionStore);
    }
}
