/*
 * Component factory that creates a LibraryVersionValue whose version is computed at resolution
 * time from the Context found in the container.
 */
package app.libversion;

import android.content.Context;

import dc.v_2;

public final class ContextLibraryVersion implements dc.e_2 {
    public final String libraryName;
    public final LibraryVersionComponents.VersionNameProvider nameProvider;

    public ContextLibraryVersion(String libraryName, LibraryVersionComponents.VersionNameProvider versionNameProvider) {
        this.libraryName = libraryName;
        this.nameProvider = versionNameProvider;
    }

    @Override // dc.e_2
    public final Object b(v_2 container) {
        Context context = (Context) container.a(Context.class);
        // The provider's result goes straight into LibraryVersionValue, so a null name throws
        // NullPointerException there.
        return new LibraryVersionValue(this.libraryName, this.nameProvider.provideName(context));
    }
}
