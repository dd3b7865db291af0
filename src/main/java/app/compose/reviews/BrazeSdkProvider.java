/*
 * Acts as a no-argument function whose result depends on the variant fixed at construction: some
 * variants return the result of a static Braze-library call, and the rest return Unit. Because
 * variant is final, each instance takes the same branch on every invoke.
 */
package app.compose.reviews;

import com.braze.Braze;
import com.braze.managers.s0_2;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.h0_2;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeSdkProvider implements Function0 {
    /**
     * Selects the switch branch; variants 0, 2 and 10, and any value outside 0 to 10, yield Unit
     * without touching the library.
     */
    public final int variant;

    public BrazeSdkProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Braze.u0();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return com.braze.dispatch.f.j();
            case 4:
                return s0_2.h();
            case 5:
                return ((BrazeNotificationStyleFactory.Companion) null).h();
            case 6:
                return BrazePushReceiver.Companion.x();
            case 7:
                return DefaultInAppMessageViewWrapper.f();
            case 8:
                return h0_2.m();
            case 9:
                return PermissionUtils.g();
            case 10:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
