/*
 * Maps the constructor's integer to one deferred call, mostly into the Braze SDK, which runs each
 * time invoke() is called and comes back typed as Object.
 */
package app.deferred;

import com.braze.Braze;
import com.braze.coroutine.BrazeCoroutineScope;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopePermissionDispatcher implements Function0 {
    // Selects which body invoke() runs.
    public final int index;

    public ScopePermissionDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.n();
            case 1:
                return Braze.B1();
            case 2:
                return com.braze.communication.dust.h_2.a();
            case 3:
                return BrazeCoroutineScope.a();
            case 4:
                return com.braze.events.a_2.N();
            case 5:
                return ((BrazeNotificationStyleFactory.Companion) null).g();
            case 6:
                return PermissionUtils.j();
            // Index 7 is the only branch that returns null, so a caller using it must handle a
            // null result rather than Unit.
            case 7:
                return null;
            // Every index outside 0 to 7 lands here and produces Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
