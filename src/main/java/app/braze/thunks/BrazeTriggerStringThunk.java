/*
 * Holds one String and forwards it on invoke, returning that call's result. Kind 0 goes to a
 * BrazeUser call, and every other kind goes to com.braze.triggers.managers.
 */
package app.braze.thunks;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeTriggerStringThunk implements Function0 {

    public final int kind;
    public final String arg;

    public BrazeTriggerStringThunk(String str, int kind) {
        this.kind = kind;
        this.arg = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeUser.l(this.arg);
            default:
                return com.braze.triggers.managers.g_2.b(this.arg);
        }
    }
}
