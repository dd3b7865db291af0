package app.braze.thunks;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.MessageButton;
import com.braze.push.BrazeNotificationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that chooses one of six zero-argument calls from the id given at construction.
 */
public final class IndexedBrazeGeofenceCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedBrazeGeofenceCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 5 each map to one call; any other id returns Unit.INSTANCE.
        switch (this.id) {
            case 0:
                return Braze.R1();
            case 1:
                return Braze.t0();
            case 2:
                // The receiver is a null Companion cast, so f() gets no instance.
                return ((BrazeGeofenceManager.Companion) null).f();
            case 3:
                return com.braze.managers.m_2.g();
            case 4:
                return BrazeNotificationUtils.H();
            case 5:
                return MessageButton.d();
            default:
                return Unit.INSTANCE;
        }
    }
}
