/*
 * Returns the result of one of six parameterless static calls when invoke() is called as a Kotlin
 * Function0. The call is chosen by the mode passed at construction.
 */
package app.deferred3;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.v_2;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderThunkA implements Function0 {
    public final int mode;

    public ServiceProviderThunkA(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 4 match exactly. Mode 5 and every other value, negatives included, call
        // InAppMessageManagerBase.g.
        switch (mode) {
            case 0: return (Object) BrazeGeofenceManager.F();
            case 1: return (Object) v_2.a();
            case 2: return (Object) BrazeNotificationUtils.n();
            case 3: return (Object) com.braze.requests.framework.d.a();
            case 4: return (Object) InAppMessageBase.k();
            default: return (Object) InAppMessageManagerBase.g();
        }
    }
}
