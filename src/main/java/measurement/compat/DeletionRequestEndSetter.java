/*
 * Sets a deletion request's end time, first converting the desugared j$.time Instant to java.time,
 * and returns the builder.
 */
package measurement.compat;

import android.adservices.measurement.DeletionRequest;

import j$.time.Instant;
import j$.time.TimeConversions;

public final class DeletionRequestEndSetter {

    public static DeletionRequest.Builder setEnd(DeletionRequest.Builder builder, Instant instant) {
        return builder.setEnd(TimeConversions.convert(instant));
    }
}
