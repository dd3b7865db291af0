/*
 * Captures a String and an int selector as a Kotlin Function0 whose invoke forwards the String to
 * a static call on Braze, the Firebase messaging service companion or BrazeLogger.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

public final class BrazeStringLogCall implements Function0 {
    public final int kind;
    public final String argument;

    public BrazeStringLogCall(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.S(argument);
            case 1: return BrazeFirebaseMessagingService.Companion.c(argument);
            // Taken for every kind other than 0 and 1.
            default: return BrazeLogger.e(argument);
        }
    }
}
