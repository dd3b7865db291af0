/*
 * Defers one of two library calls that take an object plus a boolean flag. Variant 0 casts value
 * to String for BrazeNotificationUtils, and any other variant passes value uncast to the storage
 * helper.
 */
package app.notifications;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class ObjectFlagSupplier implements Function0 {
    public final int variant;
    public final Object value;
    public final boolean flag;

    /**
     * The argument order is variant, flag, object, which differs from the field order.
     */
    public ObjectFlagSupplier(int i, boolean flag, Object obj) {
        this.variant = i;
        this.value = obj;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeNotificationUtils.r((String) this.value, this.flag);
            default:
                return com.braze.storage.b_2.b(this.value, this.flag);
        }
    }
}
