/*
 * Static helpers that build a_2 components registered under LibraryVersion.class, either from a
 * fixed name and version or from a name plus a VersionNameProvider that reads the version from a
 * Context.
 */
package app.libversion;

import android.content.Context;

import com.batch.android.m0.c0_2;

import dc.a_2;
import dc.n_2;

public final class LibraryVersionComponents {

    public interface VersionNameProvider<T> {
        String provideName(Context context);
    }

    public static a_2<?> createVersionComponent(String libraryName, String version) {
        // The value is created right away, so a null name or version throws NullPointerException
        // while the component is built, not when it is resolved.
        LibraryVersionValue libraryVersionValue = new LibraryVersionValue(libraryName, version);
        c0_2 factory = new c0_2(libraryVersionValue);
        a_2.a_3 builder = a_2.a(LibraryVersion.class);
        builder.d = 1;
        builder.e = factory;
        return builder.b();
    }

    public static a_2<?> createContextComponent(String libraryName, VersionNameProvider<Context> versionNameProvider) {
        ContextLibraryVersion contextLibraryVersion = new ContextLibraryVersion(libraryName, versionNameProvider);
        a_2.a_3 builder = a_2.a(LibraryVersion.class);
        builder.d = 1;
        // Names Context.class, the type that ContextLibraryVersion later reads from the container.
        builder.a(new n_2(1, 0, Context.class));
        builder.e = contextLibraryVersion;
        return builder.b();
    }
}
