/*
 * Picks one of seven parameterless static calls by the mode given at construction and returns its
 * result from invoke(). The class keeps no state besides that mode.
 */
package app.deferred3;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.p_2;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderThunkB implements Function0 {
    public final int mode;

    public ServiceProviderThunkB(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 5 are exact, and 6 or any other unmatched mode calls triggers.managers.c_2.a.
        // Nothing here caches, so each invoke() makes its call again.
        switch (mode) {
            case 0: return (Object) BrazeGeofenceManager.m();
            case 1: return (Object) BrazeNotificationUtils.D();
            case 2: return (Object) com.braze.requests.framework.d.c();
            case 3: return (Object) InAppMessageBase.e();
            case 4: return (Object) InAppMessageManagerBase.f();
            case 5: return (Object) p_2.c();
            default: return (Object) com.braze.triggers.managers.c_2.a();
        }
    }
}
