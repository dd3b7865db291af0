/*
 * Defers one of two static Braze calls on a captured String behind Kotlin's Function0, picking the
 * call by the int selector given at construction.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.push.BrazeFirebaseMessagingService;

import kotlin.jvm.functions.Function0;

public final class BrazeKeyStringCall implements Function0 {
    public final int kind;
    public final String argument;

    public BrazeKeyStringCall(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.K2(argument);
            // Reached for every kind except 0, including negative values.
            default: return BrazeFirebaseMessagingService.Companion.i(argument);
        }
    }
}
