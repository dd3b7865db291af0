package app.braze.thunks;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that holds a String for one of two calls.
 */
public final class StringArgImageCall implements Function0 {
    // selects which call invoke() makes
    public final int id;
    public final String value;

    public StringArgImageCall(String value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Id 0 goes to BrazeUser.E; any other id goes to the images call.
        switch (this.id) {
            case 0:
                return BrazeUser.E(this.value);
            default:
                return com.braze.images.g_2.a(this.value);
        }
    }
}
