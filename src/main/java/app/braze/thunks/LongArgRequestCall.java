package app.braze.thunks;

import com.braze.BrazeUser;
import com.braze.requests.framework.h_2;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose id is fixed by the constructor used; the type of argument depends on that id.
 */
public final class LongArgRequestCall implements Function0 {
    // selects which call invoke() makes
    public final int id;
    public final long value;
    public final Object argument;

    /**
     * This constructor sets id 0, so argument is always a String.
     */
    public LongArgRequestCall(String argument, long value) {
        this.id = 0;
        this.argument = argument;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                String text = (String) this.argument;
                return BrazeUser.f0(this.value, text);
            default:
                return com.braze.requests.framework.g_2.b(this.value, (h_2) this.argument);
        }
    }

    /**
     * This constructor sets id 1, so argument is always an h_2.
     */
    public LongArgRequestCall(long value, h_2 argument) {
        this.id = 1;
        this.value = value;
        this.argument = argument;
    }
}
