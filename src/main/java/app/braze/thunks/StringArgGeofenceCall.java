package app.braze.thunks;

import com.braze.BrazeUser;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that holds a String for one of three calls.
 */
public final class StringArgGeofenceCall implements Function0 {
    // selects which call invoke() makes
    public final int id;
    public final String value;

    public StringArgGeofenceCall(String value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Id 1 calls d() on a null Companion; any id other than 0 and 1 goes to the requests call.
        switch (this.id) {
            case 0:
                return BrazeUser.c(this.value);
            case 1:
                return ((BrazeGeofenceManager.Companion) null).d(this.value);
            default:
                return com.braze.requests.l_2.b(this.value);
        }
    }
}
