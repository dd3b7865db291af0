package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeFileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared Function0 that picks one of several zero-argument calls by id, so many call sites reuse
 * one class instead of one class each.
 */
public final class IndexedBrazeCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedBrazeCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Any id outside 0 to 7 makes no call and returns Unit.INSTANCE.
        switch (this.id) {
            case 0:
                return Braze.f1();
            case 1:
                return BrazeUser.M();
            case 2:
                // Invokes a() on a null Companion reference, so the call runs with no receiver
                // object.
                return ((BrazeGeofenceManager.Companion) null).a();
            case 3:
                return BrazeNotificationUtils.u0();
            case 4:
                return com.braze.requests.r_2.m();
            case 5:
                return com.braze.requests.framework.g_2.c();
            case 6:
                return InAppMessageSlideup.m();
            case 7:
                return BrazeFileUtils.g();
            default:
                return Unit.INSTANCE;
        }
    }
}
