/*
 * Turns an int selector into a Kotlin Function0 over eight static no-argument calls in the Braze
 * SDK and its UI layer; the selector is final, so each instance performs the same call on every
 * invoke.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.dispatch.h_2;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.support.ValidationUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeNoArgGetter implements Function0 {
    public final int kind;

    public BrazeNoArgGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.N2();
            case 1: return BrazeUser.I();
            case 2: return h_2.a();
            case 3: return BrazeGeofenceManager.a();
            case 4: return com.braze.managers.i_2.b();
            case 5: return com.braze.managers.t_2.a();
            case 6: return ValidationUtils.f();
            // Kinds 7 and 8 are no-ops returning Kotlin's Unit, whereas any kind from 9 up, or
            // below 0, runs the default listener call below.
            case 7: return Unit.INSTANCE;
            case 8: return Unit.INSTANCE;
            default: return DefaultInAppMessageWebViewClientListener.g();
        }
    }
}
