package report.payload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipUtils {

    /**
     * The stream must not be null despite the annotation: the first read dereferences it.
     */
    public static void gzipStreamToFile(@Nullable InputStream stream, @NonNull File file) throws IOException {
        byte[] buffer = new byte[8192];
        GZIPOutputStream gzipOutputStream = null;

        try {
            // Creating the file truncates any existing content before a byte is read.
            gzipOutputStream = new GZIPOutputStream(new FileOutputStream(file));
            int bytesRead;
            while ((bytesRead = stream.read(buffer)) > 0) {
                gzipOutputStream.write(buffer, 0, bytesRead);
            }
            // Writes the gzip trailer; closeQuietly below would hide an error thrown on close but
            // not one thrown here.
            gzipOutputStream.finish();
        } finally {
            CommonUtils.closeQuietly(gzipOutputStream);
        }
    }
}
