package report.payload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

/**
 * {@link PayloadSource} that gzip-compresses a single file and exposes it as a
 * {@code FilesPayload.File} entry.
 */
public final class FilePayloadSource implements PayloadSource {

    @NonNull
    public final String fileName;
    @NonNull
    public final String key;
    @NonNull
    public final File file;

    public FilePayloadSource(@NonNull String fileName, @NonNull String key, @NonNull File file) {
        this.fileName = fileName;
        this.key = key;
        this.file = file;
    }

    @NonNull
    @Override
    public String getKey() {
        return key;
    }

    @Nullable
    @Override
    public CrashlyticsReport.FilesPayload.File buildPayloadFile() {
        // Stays null unless the whole file was read and compressed; any null here yields a null
        // payload.
        byte[] bytes = null;
        byte[] buffer = new byte[8192];
        // Resources close in reverse order, so gzip closes before baos and the input stream last;
        // a failure while closing lands in the catch.
        try (InputStream inputStream = getStream();
             ByteArrayOutputStream baos = new ByteArrayOutputStream();
             GZIPOutputStream gzip = new GZIPOutputStream(baos)) {
            // A missing or non-regular file gives a null stream and so a null payload, which the
            // interface reads as data no longer available.
            if (inputStream == null) {
                return null;
            }
            int n;
            // Stops on a read of zero or less; an empty file still yields a valid gzip stream
            // holding no data.
            while ((n = inputStream.read(buffer)) > 0) {
                gzip.write(buffer, 0, n);
            }
            // Finish so the gzip trailer is written before toByteArray().
            gzip.finish();
            bytes = baos.toByteArray();
        } catch (IOException e) {
            // A file that cannot be read or whose streams fail to close is skipped.
            bytes = null;
        }

        return bytes != null
            ? CrashlyticsReport.FilesPayload.File.builder()
                .setContents(bytes)
                .setFilename(fileName)
                .build()
            : null;
    }

    @Nullable
    @Override
    public InputStream getStream() {
        // A directory or a missing path gives null instead of an exception.
        if (!file.exists() || !file.isFile()) {
            return null;
        }
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
