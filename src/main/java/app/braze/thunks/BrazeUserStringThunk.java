/*
 * Keeps a String and a kind from construction. Invoke passes the String to a BrazeUser call for
 * kind 0, or to com.braze.managers for any other kind, and returns the result as Object.
 */
package app.braze.thunks;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserStringThunk implements Function0 {

    public final int kind;
    public final String arg;

    public BrazeUserStringThunk(String str, int kind) {
        this.kind = kind;
        this.arg = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeUser.c0(this.arg);
            default:
                return com.braze.managers.a0.d(this.arg);
        }
    }
}
