/*
 * Packages a String with an int selector as a Kotlin Function0, deferring one of three static
 * Braze calls until invoke runs.
 */
package app.braze.thunks;

import com.braze.push.BrazeFirebaseMessagingService;

import kotlin.jvm.functions.Function0;

public final class BrazeFirebaseStringCall implements Function0 {
    public final int kind;
    public final String argument;

    public BrazeFirebaseStringCall(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return com.braze.n0_2.a(argument);
            case 1: return com.braze.managers.b0_2.a((Object) argument);
            // Every kind other than 0 and 1 falls through to this branch; out-of-range selectors
            // are not rejected.
            default: return BrazeFirebaseMessagingService.e(argument);
        }
    }
}
