/*
 * Holds one string and a selector, and on each invoke passes the string to one of three static
 * helpers, returning that helper's result unchanged; nothing runs before invoke, and nothing is
 * cached between calls.
 */
package analytics.dispatch;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.ValidationUtils;
import com.braze.triggers.managers.a_2;

import kotlin.jvm.functions.Function0;

// Lazily builds a value from one string; the variant selects which Braze helper is called.
public final class BrazeLazyValueSupplier implements Function0 {
    /**
     * Only 0 and 1 are matched exactly; any other value, negatives included, falls through to the
     * last helper.
     */
    public final int variant;
    public final String value;

    public BrazeLazyValueSupplier(String value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DefaultBrazeImageLoader.h(this.value);
            case 1:
                return ValidationUtils.k(this.value);
            default:
                return a_2.c(this.value);
        }
    }
}
