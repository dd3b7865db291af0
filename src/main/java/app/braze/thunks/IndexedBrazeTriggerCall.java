package app.braze.thunks;

import com.braze.BrazeUser;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of six calls, chosen by id.
 */
public final class IndexedBrazeTriggerCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedBrazeTriggerCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Id 2 returns Unit without a call; any id above 4 runs the trigger config call.
        switch (this.id) {
            case 0:
                return BrazeUser.o();
            case 1:
                return BrazeGeofenceManager.E();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return com.braze.requests.i_2.m();
            case 4:
                return com.braze.storage.s_2.b();
            default:
                return com.braze.triggers.config.b_2.b();
        }
    }
}
