package app.braze.thunks;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that passes its String to one of three calls, chosen by id.
 */
public final class StringArgAnalyticsCall implements Function0 {
    // selects which call invoke() makes
    public final int id;
    public final String value;

    public StringArgAnalyticsCall(String value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 are matched; any other id uses the requests call.
        switch (this.id) {
            case 0:
                return BrazeUser.G(this.value);
            case 1:
                return com.braze.analytics.b_2.e(this.value);
            default:
                return com.braze.requests.d.a(this.value);
        }
    }
}
