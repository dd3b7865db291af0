package analytics.dispatch;

import com.braze.images.a_2;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

// Lazily builds a value from two strings; the variant selects which Braze helper is called.
public final class BrazeStringPairLookup implements Function0 {
    public final String first;
    public final String second;
    public final int variant;

    /**
     * Strings come before the variant here.
     */
    public BrazeStringPairLookup(String first, String second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 picks the image helper; every other value picks the JavaScript interface
        // helper.
        switch (this.variant) {
            case 0:
                return a_2.b(this.first, this.second);
            default:
                return UserJavascriptInterfaceBase.w(this.first, this.second);
        }
    }
}
