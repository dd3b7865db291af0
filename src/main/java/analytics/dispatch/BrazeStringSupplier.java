/*
 * Keeps one string and a selector and, on each invoke, passes the string to one of five static
 * helpers and returns its result; the work happens only when invoke is called, and again on every
 * call.
 */
package analytics.dispatch;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.models.outgoing.event.a_2;
import com.braze.storage.p_2;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

// Lazily builds a value from one string; the variant selects which Braze helper is called.
public final class BrazeStringSupplier implements Function0 {
    /**
     * Values 0 to 3 choose a specific helper; any other value, such as 4 or -1, reaches the
     * default branch.
     */
    public final int variant;
    public final String value;

    public BrazeStringSupplier(String value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DefaultBrazeImageLoader.i(this.value);
            case 1:
                return a_2.l(this.value);
            case 2:
                return com.braze.requests.b_2.a(this.value);
            case 3:
                return p_2.j(this.value);
            default:
                return UserJavascriptInterfaceBase.a(this.value);
        }
    }
}
