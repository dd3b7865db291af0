/*
 * Keeps two strings and a selector and, when invoked, passes both strings in the same order to one
 * of three static helpers, returning that helper's result unchanged.
 */
package analytics.dispatch;

import com.braze.images.a_2;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

// Lazily builds a value from two strings; the variant selects which Braze helper is called.
public final class BrazeStringPairDispatch implements Function0 {
    public final String first;
    public final String second;
    /**
     * Values 0 and 1 each pick their own helper; every other value uses the
     * UserJavascriptInterfaceBase helper.
     */
    public final int variant;

    public BrazeStringPairDispatch(String first, String second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return a_2.c(this.first, this.second);
            case 1:
                return com.braze.triggers.managers.b_2.c(this.first, this.second);
            default:
                return UserJavascriptInterfaceBase.q(this.first, this.second);
        }
    }
}
