/*
 * Holds a String and an int selector as a Kotlin Function0; invoke passes the String to one of two
 * static Braze calls and returns its result.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;

import kotlin.jvm.functions.Function0;

public final class BrazeImageStringCall implements Function0 {
    public final int kind;
    public final String argument;

    public BrazeImageStringCall(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.F2(argument);
            // Any kind except 0 reaches this branch, negative values included.
            default: return DefaultBrazeImageLoader.j(argument);
        }
    }
}
