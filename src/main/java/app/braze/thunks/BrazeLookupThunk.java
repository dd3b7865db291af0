/*
 * Returns the result of one of seven static lookups, chosen by a kind fixed in the constructor.
 * Kinds 0 to 5 map directly. Kind 6 and every other value, negatives included, run the default
 * branch in com.braze.triggers.managers. The result type varies by kind, so callers cast it
 * themselves.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeLookupThunk implements Function0 {

    public final int kind;

    public BrazeLookupThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.A();
            case 1:
                return BrazeGeofenceManager.q();
            case 2:
                return BrazeNotificationUtils.F();
            case 3:
                return com.braze.requests.g_2.l();
            case 4:
                return InAppMessageControl.o();
            case 5:
                return com.braze.support.d.b();
            default:
                return com.braze.triggers.managers.f.e();
        }
    }
}
