/*
 * Applies one of two calls to a stored string, chosen by index. Index 0 calls Braze.I1, and any
 * other index calls BrazePushReceiver.Companion.g.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class BrazeStringSupplier implements Function0 {
    public final String arg;
    public final int index;

    public BrazeStringSupplier(String arg, int index) {
        this.index = index;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                return BrazePushReceiver.Companion.g(this.arg);
            }
            case 0: 
        }
        // Only index 0 gets here, by falling out of the switch.
        return Braze.I1(this.arg);
    }
}
