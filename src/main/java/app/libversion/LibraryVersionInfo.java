/*
 * Abstract value type exposing a library's name and version, both declared non-null.
 */
package app.libversion;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class LibraryVersionInfo {
    public LibraryVersionInfo() {
    }

    public abstract @Nonnull String getLibraryName();

    public abstract @Nonnull String getVersion();
}
