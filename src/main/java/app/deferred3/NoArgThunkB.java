/*
 * Selects one of four parameterless static calls by a mode fixed at construction and returns its
 * result from invoke(). It keeps no other state.
 */
package app.deferred3;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class NoArgThunkB implements Function0 {
    public final int mode;

    public NoArgThunkB(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1 and 2 are exact matches. Every remaining value, such as 3 or -1, calls
        // BrazeDeeplinkHandler.a.
        switch (mode) {
            case 0: return (Object) com.braze.managers.b0_2.b();
            case 1: return (Object) BrazeFirebaseMessagingService.Companion.d();
            case 2: return (Object) BrazeInAppMessageManager.q();
            default: return (Object) BrazeDeeplinkHandler.a();
        }
    }
}
