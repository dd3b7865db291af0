/*
 * Listens for measurement events and, when connector.a contains the event name, sends a new bundle
 * through connector.b.onMessageTriggered with message code 2. The bundle holds only zzb.zza of the
 * name, so origin, parameters and timestamp are dropped.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzb;
import com.google.firebase.analytics.connector.internal.zze;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final zze connector;

    public AnalyticsEventForwarder(zze connector) {
        this.connector = connector;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        zze target = this.connector;
        // Any name not in connector.a ends the call and sends nothing.
        if (!target.a.contains(name)) {
            return;
        }
        Bundle eventBundle = new Bundle();
        eventBundle.putString("events", zzb.zza(name));
        target.b.onMessageTriggered(2, eventBundle);
    }
}
