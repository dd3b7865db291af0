/*
 * Creates an empty deletion request builder from the platform measurement API.
 */
package measurement.compat;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestBuilderFactory {

    public static DeletionRequest.Builder newBuilder() {
        return new DeletionRequest.Builder();
    }
}
