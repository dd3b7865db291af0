/*
 * Defers one of two library calls on a captured string until invoke runs. Variant 0 uses
 * BrazeNotificationUtils, and any other variant uses BrazeLogger.
 */
package app.notifications;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

public final class LoggerSupplier implements Function0 {
    public final int variant;
    public final String interpolatedValue;

    /**
     * The string comes first and the variant second.
     */
    public LoggerSupplier(String str, int i) {
        this.variant = i;
        this.interpolatedValue = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeNotificationUtils.e0(this.interpolatedValue);
            default:
                return BrazeLogger.h(this.interpolatedValue);
        }
    }
}
