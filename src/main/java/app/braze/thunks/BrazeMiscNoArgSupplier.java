/*
 * Returns the result of one parameterless call chosen by index. Index 7 returns Unit.INSTANCE
 * without doing anything. The default branch handles every value outside 0 to 7.
 */
package app.braze.thunks;

import com.braze.BrazeUser;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.support.ValidationUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeMiscNoArgSupplier implements Function0 {
    /**
     * Fixed at construction. Values 0 to 7 are listed, and anything else, such as 8 or -1, goes to
     * the default branch.
     */
    public final int index;

    public BrazeMiscNoArgSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                return DefaultInAppMessageWebViewClientListener.i();
            }
            case 0: {
                return BrazeUser.X();
            }
            case 1: {
                return com.braze.events.a_2.Q();
            }
            case 2: {
                return com.braze.images.c_2.a();
            }
            case 3: {
                return BrazeGeofenceManager.r();
            }
            case 4: {
                return com.braze.managers.t0_2.c();
            }
            case 5: {
                return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
            }
            case 6: {
                return ValidationUtils.d();
            }
            case 7:
        }
        // Reached only for index 7, whose empty label falls out of the switch, so that index is a
        // no-op.
        return Unit.INSTANCE;
    }
}
