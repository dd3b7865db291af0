package app.braze.thunks;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that holds a String for one of two calls.
 */
public final class StringArgSupportCall implements Function0 {
    // selects which call invoke() makes
    public final int id;
    public final String value;

    public StringArgSupportCall(String value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Id 0 goes to BrazeUser.x; any other id uses the support call.
        switch (this.id) {
            case 0:
                return BrazeUser.x(this.value);
            default:
                return com.braze.support.d.a(this.value);
        }
    }
}
