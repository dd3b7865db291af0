/*
 * Captures a String and an int selector behind Kotlin's Function0; each invoke re-runs the
 * selected static call with the same String, choosing among four targets.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

public final class BrazeLoggerStringCall implements Function0 {
    public final int kind;
    public final String argument;

    public BrazeLoggerStringCall(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.k(argument);
            case 1: return com.braze.managers.b0_2.b(argument);
            case 2: return BrazeFirebaseMessagingService.Companion.l(argument);
            // Kinds 3 and above, and any negative kind, take this default branch.
            default: return BrazeLogger.g(argument);
        }
    }
}
