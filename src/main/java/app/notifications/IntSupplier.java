/*
 * Defers one of two library calls on a captured int until invoke runs. Variant 0 goes to the push
 * receiver companion, and every other variant goes to PermissionUtils.
 */
package app.notifications;

import com.braze.push.BrazePushReceiver;
import com.braze.support.PermissionUtils;

import kotlin.jvm.functions.Function0;

public final class IntSupplier implements Function0 {
    public final int variant;
    public final int value;

    /**
     * Takes the value first and the variant second, so callers must not swap the two ints.
     */
    public IntSupplier(int i, int variant) {
        this.variant = variant;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazePushReceiver.Companion.h(this.value);
            default:
                return PermissionUtils.b(this.value);
        }
    }
}
