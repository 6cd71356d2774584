/*
 * A library's name and version pair; LibraryVersionValue implements it and compares equal to any
 * LibraryVersion with matching strings.
 */
package app.libversion;

public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
