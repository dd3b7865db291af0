package app.braze.thunks;

import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that holds a String for one of two calls.
 */
public final class StringArgNotificationCall implements Function0 {
    // selects which call invoke() makes
    public final int id;
    public final String value;

    public StringArgNotificationCall(String value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Id 0 goes to BrazeUser.W; any other id goes to the notification utils call.
        switch (this.id) {
            case 0:
                return BrazeUser.W(this.value);
            default:
                return BrazeNotificationUtils.d(this.value);
        }
    }
}
