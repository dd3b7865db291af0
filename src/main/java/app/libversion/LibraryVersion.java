/*
 * Immutable name-and-version pair implementing LibraryVersionInfo, with value equality, a mixed
 * hash code and a readable string form.
 */
package app.libversion;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryVersionInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(final String libraryName, final String version) {
        // Both fields reject null at construction, so the getters can honor their non-null
        // annotation and equals and hashCode can dereference the fields directly.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }

        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }

        this.version = version;
    }

    @Override
    public @Nonnull final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public @Nonnull final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LibraryVersionInfo) {
            final LibraryVersionInfo other = (LibraryVersionInfo)o;
            return this.libraryName.equals(other.getLibraryName()) && this.version.equals(other.getVersion());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.libraryName.hashCode();
        // Combines the two hashes as ((nameHash ^ 1000003) * 1000003) ^ versionHash; the multiply
        // wraps on int overflow, which does no harm to a hash value.
        hash = (hash ^ 1000003) * 1000003;
        return hash ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
