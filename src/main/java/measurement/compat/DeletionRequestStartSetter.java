/*
 * Sets a deletion request's start time after converting the desugared j$.time Instant to
 * java.time, and returns the builder for chaining.
 */
package measurement.compat;

import android.adservices.measurement.DeletionRequest;

import j$.time.Instant;
import j$.time.TimeConversions;

public final class DeletionRequestStartSetter {

    public static DeletionRequest.Builder setStart(DeletionRequest.Builder builder, Instant instant) {
        return builder.setStart(TimeConversions.convert(instant));
    }
}
