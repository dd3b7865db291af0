/*
 * Lazily evaluated function over one string: invoke routes the string by kind to one of six static
 * methods spread across several Braze packages and returns the result unchanged.
 */
package braze.lambda;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.f0_2;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeStringSupplier implements Function0 {

    /**
     * Fixed at construction, where it comes second after the string; values 0 to 4 each pick a
     * branch, and any other value picks PermissionUtils.h.
     */
    public final int kind;
    public final String value;

    public BrazeStringSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.communication.dust.g_2.a(this.value);
            case 1:
                return BrazeNotificationActionUtils.k(this.value);
            case 2:
                return BrazePushReceiver.Companion.l(this.value);
            case 3:
                return BrazeInAppMessageManager.f0(this.value);
            case 4:
                return f0_2.a(this.value);
            default:
                return PermissionUtils.h(this.value);
        }
    }
}
