/*
 * Serves two separate roles chosen by the constructor. The no-argument form makes both fields
 * ArrayLists, and add appends to both, so index i of the times list pairs with index i of the
 * marker list. The two-argument form stores a marker name and a FileStore for createMarkerFile.
 * Calling a method meant for the other form throws ClassCastException.
 */
package app.barcode;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

// Holds either two parallel lists (filled by add) or a marker name with its file store (used by createMarkerFile).
public final class MarkerTracker {
    public final Serializable name;
    public final Object fileStore;

    public MarkerTracker() {
        this.name = new ArrayList<int[]>();
        this.fileStore = new ArrayList<String>();
    }

    public void add(String marker, int[] times) {
        ((ArrayList<int[]>) this.name).add(times);
        ((ArrayList<String>) this.fileStore).add(marker);
    }

    public void createMarkerFile() {
        final String markerName = (String) this.name;
        try {
            ((FileStore) this.fileStore).getCommonFile(markerName).createNewFile();
        } catch (IOException exception) {
            Logger.getLogger().e("Error creating marker: " + markerName, exception);
        }
    }

    public MarkerTracker(String name, FileStore fileStore) {
        this.name = name;
        this.fileStore = fileStore;
    }
}
