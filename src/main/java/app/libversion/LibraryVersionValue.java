/*
 * Immutable LibraryVersion holding a non-null name and version, with value equality and a hash
 * that combines both strings.
 */
package app.libversion;

public final class LibraryVersionValue extends LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersionValue(String libraryName, String version) {
        // The name is checked first, so with both arguments null the message is "Null
        // libraryName".
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override // app.libversion.LibraryVersion
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override // app.libversion.LibraryVersion
    public final String getVersion() {
        return this.version;
    }

    public final String toString() {
        // e.g. name "a" and version "1" print as LibraryVersion{libraryName=a, version=1}.
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any LibraryVersion and compares through its getters rather than its fields.
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        if (!this.libraryName.equals(libraryVersion.getLibraryName()) || !this.version.equals(libraryVersion.getVersion())) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal values hash alike; the
        // multiplication may overflow and wrap, as Java int arithmetic does.
        return this.version.hashCode() ^ ((this.libraryName.hashCode() ^ 1000003) * 1000003);
    }
}
