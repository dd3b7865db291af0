/*
 * Maps an integer kind, fixed at construction, to one static call into the Braze SDK and returns
 * whatever that call returns, so one class can act as several different no-argument suppliers.
 * Kinds 0, 9 and any value outside 0 to 10 do no work and return Unit.
 */
package app.blueprint.callbacks;

import com.braze.Braze;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.support.PermissionUtils;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeCallSupplier implements Function0 {

    /**
     * Set once by the creator; each value from 1 to 8, and 10, selects exactly one call in invoke.
     */
    public final int kind;

    public BrazeCallSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = Unit.INSTANCE;
                break;
            case 1:
                result = Braze.i2();
                break;
            case 2:
                result = Braze.K();
                break;
            case 3:
                result = Braze.Companion.x();
                break;
            case 4:
                result = com.braze.communication.dust.g_2.a();
                break;
            case 5:
                result = BrazeNotificationFactory.a();
                break;
            case 6:
                result = BrazePushReceiver.Companion.q();
                break;
            case 7:
                result = BrazeInAppMessageManager.T();
                break;
            case 8:
                result = PermissionUtils.l();
                break;
            case 9:
                result = Unit.INSTANCE;
                break;
            case 10:
                result = ContentCardsFragment.h();
                break;
            // Kinds such as -1 or 11 land here and yield Unit instead of throwing.
            default:
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
