/*
 * Maps an int selector, fixed at construction, to one of fourteen branches behind one Kotlin
 * Function0: most run a static no-argument call from the Braze SDK and return its result, while a
 * few only touch an app screen's static member and return Kotlin's Unit.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.dispatch.h_2;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.zalvator.app.ui.profile.edit.ProfileEditActivity;
import com.zalvator.app.ui.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeStaticCall implements Function0 {
    public final int kind;

    public BrazeStaticCall(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The selector is final, so an instance takes the same branch on every invoke.
        switch (kind) {
            case 0: return Braze.P0();
            case 1: return BrazeUser.t();
            case 2: { int stable = SearchFragment.$stable; return Unit.INSTANCE; }
            case 3: return h_2.d();
            case 4: return BrazeGeofenceManager.i();
            case 5: return com.braze.managers.t_2.g();
            case 6: return com.braze.models.outgoing.h_2.b();
            case 7: return ((BrazeNotificationStyleFactory.Companion) null).c();
            case 8: return com.braze.requests.b_2.j();
            case 9: return DefaultInAppMessageViewWrapper.n();
            case 10: { ProfileEditActivity.Companion companion = ProfileEditActivity.Companion; return Unit.INSTANCE; }
            // Kinds 11 and 12 do nothing; any kind above 12 or below 0 runs the listener call at
            // the default branch instead.
            case 11: return Unit.INSTANCE;
            case 12: return Unit.INSTANCE;
            default: return DefaultInAppMessageViewLifecycleListener.i();
        }
    }
}
