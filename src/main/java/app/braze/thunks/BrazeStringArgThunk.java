/*
 * Captures a String and a kind. On invoke it hands the String to a Braze call for kind 0, or to a
 * BrazeUser call for any other kind. The constructor takes the String first and the kind second.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeStringArgThunk implements Function0 {

    public final int kind;
    public final String arg;

    public BrazeStringArgThunk(String str, int kind) {
        this.kind = kind;
        this.arg = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.i1(this.arg);
            default:
                return BrazeUser.Z(this.arg);
        }
    }
}
