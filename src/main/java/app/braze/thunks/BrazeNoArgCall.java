/*
 * Exposes six static no-argument calls, plus a no-op, through one Kotlin Function0 type; the int
 * passed to the constructor fixes which call each invoke performs, and the object keeps no other
 * state.
 */
package app.braze.thunks;

import com.braze.configuration.CachedConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeNoArgCall implements Function0 {
    public final int kind;

    public BrazeNoArgCall(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return com.braze.z_2.a();
            case 1: return CachedConfigurationProvider.e();
            case 2: return com.braze.managers.m_2.p();
            // Kind 3 does nothing and yields Kotlin's Unit, the same result as any kind above 6 or
            // below 0.
            case 3: return Unit.INSTANCE;
            case 4: return BrazeNotificationUtils.M();
            case 5: return BrazeInAppMessageManager.o();
            case 6: return DefaultInAppMessageHtmlViewFactory.a();
            default: return Unit.INSTANCE;
        }
    }
}
