/*
 * Puts off a call on the string given at construction: index 0 passes it to
 * BackgroundInAppMessagePreparer.r, any other index passes it to BrazeNotificationActionUtils.j,
 * and invoke() returns that call's result.
 */
package app.deferred;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class NotificationStringDispatcher implements Function0 {
    // Selects which body invoke() runs.
    public final int index;
    /**
     * Passed unchanged to the chosen call; the constructor does not check it for null.
     */
    public final String arg;

    public NotificationStringDispatcher(String str, int i) {
        this.index = i;
        this.arg = str;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.r(this.arg);
            default:
                return BrazeNotificationActionUtils.j(this.arg);
        }
    }
}
