/*
 * Acts as a FilenameFilter that keeps a file exactly when Braze.Companion.w returns true for the
 * directory and name.
 */
package app.braze.thunks;

import com.braze.Braze;

import java.io.File;
import java.io.FilenameFilter;

public final class BrazeFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String filename) {
        return Braze.Companion.w(file, filename);
    }
}
