/*
 * Defers one of two static Braze methods on a captured String behind Kotlin's Function0; kind 0
 * picks the first, and every other kind, negative ones included, picks the second.
 */
package app.braze.thunks;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeStringDispatch implements Function0 {
    public final int kind;
    public final String argument;

    public BrazeStringDispatch(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.B2(argument);
            default: return Braze.U2(argument);
        }
    }
}
