package app.braze.thunks;

import com.braze.BrazeUser;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that holds one String and passes it to the call chosen by id.
 */
public final class StringArgBrazeUserCall implements Function0 {
    // selects which call invoke() makes
    public final int id;
    public final String value;

    public StringArgBrazeUserCall(String value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only ids 0 and 1 are matched exactly; every other id, negative ones included, takes the
        // default call.
        switch (this.id) {
            case 0:
                return BrazeUser.f(this.value);
            case 1:
                return com.braze.triggers.managers.b_2.a(this.value);
            default:
                return DefaultInAppMessageWebViewClientListener.b(this.value);
        }
    }
}
