/*
 * Returns a value chosen by index from one of several parameterless calls, or Unit. Index 4 is the
 * one branch that passes an argument, the fixed event name "feed_displayed". Indexes 8, 9 and 10
 * do nothing and return Unit.INSTANCE.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.dispatch.h_2;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeFeedSupplier implements Function0 {
    /**
     * Values 0 to 10 have their own branch, and any other value takes the default.
     */
    public final int index;

    public BrazeFeedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                return DefaultInAppMessageViewLifecycleListener.f();
            }
            case 0: {
                return Braze.c2();
            }
            case 1: {
                return h_2.c();
            }
            case 2: {
                return com.braze.events.a_2.T();
            }
            case 3: {
                return BrazeGeofenceManager.g();
            }
            case 4: {
                // The literal is fixed here, so every invoke with index 4 passes the same name.
                return com.braze.models.outgoing.event.a_2.q("feed_displayed");
            }
            case 5: {
                return BrazeNotificationStyleFactory.Companion.i();
            }
            case 6: {
                return com.braze.requests.b_2.h();
            }
            case 7: {
                return com.braze.triggers.utils.c_2.a();
            }
            // Indexes 8 to 10 share this no-op outcome.
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 10: {
                return Unit.INSTANCE;
            }
        }
    }
}
