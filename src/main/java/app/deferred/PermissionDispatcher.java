/*
 * Holds an integer chosen at construction and, when invoked, runs the matching no-argument call,
 * mostly into the Braze SDK, and returns its result. Indexes 8 and 13 return Unit directly, and so
 * does every value outside 0 to 13, so an index out of range quietly yields Unit rather than
 * failing.
 */
package app.deferred;

import com.braze.Braze;
import com.braze.managers.r_2;
import com.braze.push.BrazeNotificationFactory;
import com.braze.storage.g0_2;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionDispatcher implements Function0 {
    // Selects which body invoke() runs.
    public final int index;

    public PermissionDispatcher(int i) {
        this.index = i;
    }

    /**
     * Under the raw Function0 contract callers see Object and must know which type their index
     * produces.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.b();
            case 1:
                return Braze.Q2();
            case 2:
                return Braze.O1();
            case 3:
                return Braze.Companion.i();
            case 4:
                return com.braze.communication.dust.g_2.b();
            case 5:
                return com.braze.dispatch.c_2.b();
            case 6:
                return com.braze.managers.h_2.c();
            case 7:
                return r_2.c();
            case 8:
                return Unit.INSTANCE;
            case 9:
                return ((BrazeNotificationFactory.Companion) null).b();
            case 10:
                return BrazeInAppMessageManager.n0();
            case 11:
                return g0_2.b();
            case 12:
                return PermissionUtils.a();
            case 13:
                return Unit.INSTANCE;
            // Reached for negatives and for anything above 13; for example, index 20 returns Unit
            // and does nothing else.
            default:
                return Unit.INSTANCE;
        }
    }
}
