package app.braze.thunks;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of eight calls, chosen by id.
 */
public final class IndexedBrazeInAppCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedBrazeInAppCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 6 and any id outside 0 to 7 return Unit without making a call.
        switch (this.id) {
            case 0:
                return Braze.m0();
            case 1:
                return Braze.D0();
            case 2:
                return BrazeConfig.Builder.e();
            case 3:
                return com.braze.managers.a0.e();
            case 4:
                return com.braze.managers.m_2.t();
            case 5:
                return BrazeNotificationUtils.j();
            case 6:
                // Id 6 makes no call.
                return Unit.INSTANCE;
            case 7:
                return BrazeInAppMessageManager.m();
            default:
                return Unit.INSTANCE;
        }
    }
}
