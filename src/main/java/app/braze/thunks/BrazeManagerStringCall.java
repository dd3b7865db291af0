/*
 * Wraps a String and a selector as a Kotlin Function0 so one of two static Braze calls runs only
 * when invoke is called.
 */
package app.braze.thunks;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerStringCall implements Function0 {
    public final int kind;
    public final String argument;

    public BrazeManagerStringCall(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.a1(argument);
            // Default for every kind but 0.
            default: return com.braze.managers.b0_2.d(argument);
        }
    }
}
