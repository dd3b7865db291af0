/*
 * Binds a String argument and an int selector into a Kotlin Function0; invoke forwards the String
 * to one of three static Braze calls and returns that call's result.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

public final class BrazeLogStringCall implements Function0 {
    public final int kind;
    public final String argument;

    public BrazeLogStringCall(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.F(argument);
            case 1: return BrazeFirebaseMessagingService.Companion.f(argument);
            // Selector values other than 0 and 1 all end here.
            default: return BrazeLogger.c(argument);
        }
    }
}
