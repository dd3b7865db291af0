/*
 * Starts an activity through Instrumentation with an options bundle and waits until the launch
 * completes before returning.
 */
package system.support;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;

public final class InstrumentationUtils {
    public static void startActivityAndWait(Instrumentation instrumentation, Intent intent, Bundle bundle) {
        instrumentation.startActivitySync(intent, bundle);
    }
}
