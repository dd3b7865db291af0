/*
 * Stores one String and a kind, then on invoke passes the String to one of three static calls and
 * returns its result. Kind 0 goes to BrazeUser, kind 1 to com.braze.managers, and every other kind
 * to com.braze.triggers.managers.
 */
package app.braze.thunks;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeStringKeyThunk implements Function0 {

    public final int kind;
    public final String arg;

    public BrazeStringKeyThunk(String str, int kind) {
        this.kind = kind;
        this.arg = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeUser.H(this.arg);
            case 1:
                return com.braze.managers.a0.b(this.arg);
            default:
                return com.braze.triggers.managers.g_2.a(this.arg);
        }
    }
}
