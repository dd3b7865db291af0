/*
 * Wraps a String and an int selector as a Kotlin Function0 that calls a static BrazeUser method
 * for kind 0 and the other static call for every other kind.
 */
package app.braze.thunks;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeStringCall implements Function0 {
    public final int kind;
    public final String argument;

    public BrazeStringCall(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return BrazeUser.P(argument);
            default: return com.braze.managers.m_2.b(argument);
        }
    }
}
