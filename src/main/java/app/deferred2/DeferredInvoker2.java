/*
 * Bundles a set of zero-argument actions behind one Function0 type, with the constructor's kind
 * choosing the action invoke() performs every time it runs. Kinds 9, 14 and 15 return
 * Unit.INSTANCE. Kind 13 returns a newly built profile text adapter, and the other listed kinds
 * return the result of a static call. Every unlisted kind falls through to the default listener
 * call, so no value of kind leaves invoke() without a result.
 */
package app.deferred2;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.s0_2;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.braze.ui.support.ViewUtils;
import com.zalvator.app.ui.profile.adapter.ProfileEditTextAdapter;
import com.zalvator.app.ui.profile.edit.ProfileEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs one of several deferred calls, selected by {@code kind}. */
public final class DeferredInvoker2 implements Function0 {

    /**
     * Read only in invoke(). For example, kind 16 or -1 takes the default branch and calls
     * DefaultInAppMessageViewLifecycleListener.c().
     */
    public final int kind;

    public DeferredInvoker2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ViewUtils.g();
            case 1:
                return Braze.E0();
            case 2:
                return Braze.h1();
            case 3:
                return BrazeActivityLifecycleCallbackListener.b();
            case 4:
                return com.braze.events.a_2.i();
            case 5:
                return BrazeGeofenceManager.p();
            case 6:
                return com.braze.managers.h_2.d();
            case 7:
                return s0_2.f();
            case 8:
                return BrazeProperties.b();
            case 9:
                return Unit.INSTANCE;
            case 10:
                return ((BrazeNotificationStyleFactory.Companion) null).p();
            case 11:
                return NotificationTrampolineActivity.g();
            case 12:
                return com.braze.requests.a_2.g();
            case 13:
                {
                    ProfileEditActivity.Companion companion = ProfileEditActivity.Companion;
                    // Creates a fresh adapter per invocation, the same result that kind 12 of
                    // DeferredInvoker1 produces.
                    return new ProfileEditTextAdapter();
                }
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            default:
                return DefaultInAppMessageViewLifecycleListener.c();
        }
    }
}
