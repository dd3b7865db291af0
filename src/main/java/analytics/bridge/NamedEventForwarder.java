/*
 * Forwards measurement events through connector.a.onMessageTriggered with message code 3. Each
 * forwarded event carries its raw name, its timestamp and the original parameter bundle, nested
 * under fixed keys.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzb;
import com.google.firebase.analytics.connector.internal.zzg;

public final class NamedEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final zzg connector;

    public NamedEventForwarder(zzg connector) {
        this.connector = connector;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        // Both checks must pass: a non-null origin and zzb.zze accepting the name. Otherwise
        // nothing is sent.
        if (origin != null && zzb.zze(name)) {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("name", name);
            eventBundle.putLong("timestampInMillis", timestamp);
            eventBundle.putBundle("params", params);
            this.connector.a.onMessageTriggered(3, eventBundle);
        }
    }
}
