/*
 * Defers one of three calls on a captured string until invoke runs, chosen by variant 0, variant 1
 * or any other value. Each branch returns the called method's result directly.
 */
package app.notifications;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;

import kotlin.jvm.functions.Function0;

public final class StringLookupSupplier implements Function0 {
    public final int variant;
    public final String newMessage;

    /**
     * The string comes first and the variant second, as in the other string-based suppliers.
     */
    public StringLookupSupplier(String str, int i) {
        this.variant = i;
        this.newMessage = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeNotificationUtils.R(this.newMessage);
            case 1:
                return ((InAppMessageBaseView.Companion) null).a(this.newMessage);
            default:
                return com.braze.support.d.b(this.newMessage);
        }
    }
}
