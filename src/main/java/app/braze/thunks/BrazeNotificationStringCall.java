/*
 * Stores a String and an int selector as a Kotlin Function0; invoke hands the String to one of
 * three static calls on Braze, BrazeUser or BrazeNotificationUtils.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationStringCall implements Function0 {
    public final int kind;
    public final String argument;

    public BrazeNotificationStringCall(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.i0(argument);
            case 1: return BrazeUser.R(argument);
            // All kinds except 0 and 1 end here.
            default: return BrazeNotificationUtils.k0(argument);
        }
    }
}
