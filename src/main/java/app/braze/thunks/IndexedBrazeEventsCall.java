package app.braze.thunks;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of eight calls, chosen by id.
 */
public final class IndexedBrazeEventsCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedBrazeEventsCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 5 make a call; id 6 and every other id return Unit.
        switch (this.id) {
            case 0:
                return Braze.Y();
            case 1:
                return com.braze.events.a_2.Z();
            case 2:
                return com.braze.images.d.b();
            case 3:
                return com.braze.managers.t0_2.e();
            case 4:
                return BrazeNotificationUtils.d0();
            case 5:
                return InAppMessageBase.h();
            case 6:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
