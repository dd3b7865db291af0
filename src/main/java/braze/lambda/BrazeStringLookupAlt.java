/*
 * Holds a string and a selector; invoke forwards the string to one of four static Braze methods
 * and returns whatever that method produces.
 */
package braze.lambda;

import com.braze.communication.dust.h_2;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class BrazeStringLookupAlt implements Function0 {
    public final int kind;
    public final String value;

    public BrazeStringLookupAlt(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 2 map to the first three calls; 3, and any value outside 0 to 2, reach
        // the JavaScript interface call.
        switch (this.kind) {
            case 0:
                return h_2.a(this.value);
            case 1:
                return DefaultBrazeImageLoader.e(this.value);
            case 2:
                return BrazePushReceiver.Companion.p(this.value);
            default:
                return UserJavascriptInterfaceBase.g(this.value);
        }
    }
}
