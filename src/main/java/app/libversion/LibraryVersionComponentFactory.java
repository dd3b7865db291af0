/*
 * Firebase component factory that, given a container, produces a LibraryVersion whose name is
 * fixed at construction and whose version is read from the Android Context.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class LibraryVersionComponentFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponent.VersionExtractor versionExtractor;

    public LibraryVersionComponentFactory(String libraryName, LibraryVersionComponent.VersionExtractor versionExtractor) {
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }

    @Override
    public final Object create(ComponentContainer container) {
        Context context = container.get(Context.class);
        // The extractor decides the version string; a null result makes the LibraryVersion
        // constructor throw.
        String version = this.versionExtractor.extract(context);
        return new LibraryVersion(this.libraryName, version);
    }
}
