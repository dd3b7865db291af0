package report.payload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.InputStream;

/**
 * A payload source supplies a file for a crash report.
 */
public interface PayloadSource {

    /**
     * Identifies this source among the entries of a report.
     */
    @NonNull
    String getKey();

    /** Generates the payload file, or null if the payload source data is no longer available. */
    @Nullable
    CrashlyticsReport.FilesPayload.File buildPayloadFile();

    /** Streams the payload file data. */
    @Nullable
    InputStream getStream();
}
