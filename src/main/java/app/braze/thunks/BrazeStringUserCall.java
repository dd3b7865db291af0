/*
 * Holds a String and an int selector as a Kotlin Function0; invoke sends the String to a static
 * Braze method for kind 0 and to a static BrazeUser method for any other kind.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeStringUserCall implements Function0 {
    public final int kind;
    public final String argument;

    public BrazeStringUserCall(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.y0(argument);
            default: return BrazeUser.s(argument);
        }
    }
}
