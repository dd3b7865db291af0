/*
 * Puts off one of ten branches, chosen by the constructor's integer, until invoke(). Indexes 0 to
 * 7 return the result of a Braze SDK call, and index 8 or any value outside 0 to 8 returns Unit.
 */
package app.deferred;

import com.braze.Braze;
import com.braze.push.BrazeNotificationFactory;
import com.braze.storage.g0_2;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceInvoker implements Function0 {
    // Selects which body invoke() runs.
    public final int index;

    public ServiceInvoker(int i) {
        this.index = i;
    }

    /**
     * Each invoke() repeats the call, so results are not cached between calls on one instance.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.o();
            case 1:
                return Braze.Companion.m();
            case 2:
                return com.braze.communication.dust.g_2.c();
            case 3:
                return com.braze.dispatch.e_2.a();
            case 4:
                return ((BrazeNotificationFactory.Companion) null).c();
            case 5:
                return BrazeInAppMessageManager.D();
            case 6:
                return g0_2.d();
            case 7:
                return PermissionUtils.e();
            case 8:
                return Unit.INSTANCE;
            // Index 8 and this default both return Unit, so index 42, for example, behaves exactly
            // like index 8.
            default:
                return Unit.INSTANCE;
        }
    }
}
