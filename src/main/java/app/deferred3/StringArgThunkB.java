/*
 * Defers passing a stored string to one of two static calls until invoke(). Mode 0 uses
 * managers.a0.a, and any other mode uses BrazeNotificationUtils.j0; the result is returned as is.
 */
package app.deferred3;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class StringArgThunkB implements Function0 {
    public final int mode;
    public final String arg;

    public StringArgThunkB(String arg, int mode) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        String jsonPayload = this.arg;
        switch (mode) {
            case 0: return (Object) com.braze.managers.a0.a(jsonPayload);
            default: return BrazeNotificationUtils.j0(jsonPayload);
        }
    }
}
