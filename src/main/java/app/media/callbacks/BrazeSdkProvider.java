/*
 * Returns Unit for index 0. For every other index it returns, unchanged, the result of one static
 * call chosen by that index.
 */
package app.media.callbacks;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeSdkProvider implements Function0 {
    public final int index;

    public BrazeSdkProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the call and nothing is cached in this object, so the callee alone
        // decides whether the same instance comes back.
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Braze.J1();
            case 2:
                return BrazeGeofenceManager.t();
            case 3:
                return com.braze.managers.y_2.c();
            case 4:
                return BrazeNotificationUtils.c();
            case 5:
                return com.braze.requests.f.m();
            case 6:
                return InAppMessageControl.m();
            case 7:
                return InAppMessageManagerBase.d();
            case 8:
                return com.braze.storage.r_2.d();
            // Covers 9 and any index outside 0 to 8, including negatives.
            default:
                return com.braze.support.c_2.a();
        }
    }
}
