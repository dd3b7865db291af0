/*
 * Defers one of two library calls on a captured string. Variant 0 uses BrazeNotificationUtils.E,
 * and every other variant uses the support helper.
 */
package app.notifications;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0 {
    public final int variant;
    public final String input;

    public StringSupplier(String str, int i) {
        this.variant = i;
        this.input = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeNotificationUtils.E(this.input);
            default:
                return com.braze.support.c_2.a(this.input);
        }
    }
}
