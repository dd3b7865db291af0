/*
 * Returns the result of one parameterless static call chosen by index, or Unit. Apart from the
 * index the object holds no state, so one instance repeats the same call each time it is invoked.
 * Indexes 0 through 11 each map to a different call, while 12 and 13 do nothing and return
 * Unit.INSTANCE.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeBootReceiver;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.h_2;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.ValidationUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeBootSupplier implements Function0 {
    /**
     * Fixed at construction. Values 0 to 13 have their own branch, and every other value, negative
     * ones included, takes the default branch.
     */
    public final int index;

    public BrazeBootSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                // Taken for any index outside 0 to 13, for example 14 or -1.
                return DefaultInAppMessageViewLifecycleListener.b();
            }
            case 0: {
                return Braze.f2();
            }
            case 1: {
                return BrazeBootReceiver.a();
            }
            case 2: {
                return com.braze.dispatch.g_2.a();
            }
            case 3: {
                return com.braze.events.a_2.S();
            }
            case 4: {
                return BrazeGeofenceManager.G();
            }
            case 5: {
                return h_2.n();
            }
            case 6: {
                return com.braze.models.outgoing.d.b();
            }
            case 7: {
                return BrazeNotificationStyleFactory.Companion.u();
            }
            case 8: {
                return com.braze.requests.b_2.g();
            }
            case 9: {
                return DefaultInAppMessageViewWrapper.u();
            }
            case 10: {
                return com.braze.storage.p_2.d();
            }
            case 11: {
                return ValidationUtils.l();
            }
            // Indexes 12 and 13 perform no work and give back the Unit singleton, so the caller
            // gets a non-null value without side effects.
            case 12: {
                return Unit.INSTANCE;
            }
            case 13: {
                return Unit.INSTANCE;
            }
        }
    }
}
