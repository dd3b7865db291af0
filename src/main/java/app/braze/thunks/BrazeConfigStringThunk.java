/*
 * Holds one String and a kind, and on invoke passes that String to one of two static calls,
 * returning whatever it yields. Kind 0 picks the BrazeUser call, and every other kind goes to
 * BrazeConfigurationProvider.
 */
package app.braze.thunks;

import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class BrazeConfigStringThunk implements Function0 {

    public final int kind;
    public final String arg;

    /**
     * The String comes first and the kind second here.
     */
    public BrazeConfigStringThunk(String str, int kind) {
        this.kind = kind;
        this.arg = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeUser.w(this.arg);
            default:
                return BrazeConfigurationProvider.r(this.arg);
        }
    }
}
