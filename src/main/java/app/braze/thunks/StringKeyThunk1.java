/*
 * Keeps a String and a kind. Invoke passes the String to a BrazeUser call for kind 0, or to
 * com.braze.storage for every other kind, and returns the result as Object.
 */
package app.braze.thunks;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class StringKeyThunk1 implements Function0 {

    public final int kind;
    public final String arg;

    public StringKeyThunk1(String str, int kind) {
        this.kind = kind;
        this.arg = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeUser.u(this.arg);
            default:
                return com.braze.storage.x_2.a(this.arg);
        }
    }
}
