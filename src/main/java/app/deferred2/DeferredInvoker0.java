/*
 * Packs a parameterless deferred call into a Kotlin Function0 whose behaviour is fixed at
 * construction by an integer kind. invoke() switches on that kind and returns the result of one
 * static call. For the no-op kinds it returns Unit.INSTANCE instead. The instance holds no other
 * state, so it can be invoked repeatedly and each invocation repeats the selected branch.
 */
package app.deferred2;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.models.outgoing.BrazeLocation;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.support.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs one of several deferred calls, selected by {@code kind}. */
public final class DeferredInvoker0 implements Function0 {

    /**
     * Selects the branch in invoke(). Values 5, 6 and 11, and anything outside 0 to 11, make
     * invoke() return Unit.INSTANCE without making any other call.
     */
    public final int kind;

    public DeferredInvoker0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds without their own case fall to default, so a negative or too-large kind yields
        // Unit.INSTANCE rather than an exception.
        switch (kind) {
            case 0:
                return ViewUtils.c();
            case 1:
                return BrazeActivityLifecycleCallbackListener.i();
            case 2:
                return com.braze.events.a_2.g();
            case 3:
                return DefaultBrazeImageLoader.n();
            case 4:
                return BrazeLocation.b();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return ((BrazeNotificationStyleFactory.Companion) null).a();
            case 8:
                return NotificationTrampolineActivity.a();
            case 9:
                return DefaultInAppMessageViewWrapper.j();
            case 10:
                return ReflectionUtils.f();
            case 11:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
