/*
 * Acts as a Function0 whose result depends only on the int fixed at construction. Kind 0 gives
 * Unit, 1 to 5 give the results of five static calls, and any other value calls
 * com.braze.support.n_2.b().
 */
package app.lambdas;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Supplies a value from one of several SDK helpers, chosen by kind.
public final class SdkValueSupplier implements Function0 {
    public final int kind;

    public SdkValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Each invoke repeats the static call, so this class never memoizes a result.
                return Braze.z0();
            case 2:
                return com.braze.managers.m_2.s();
            case 3:
                return BrazeNotificationUtils.Y();
            case 4:
                return BrazeInAppMessageManager.i0();
            case 5:
                return InAppMessageHtmlBaseView$messageWebView$7.a();
            default:
                return com.braze.support.n_2.b();
        }
    }
}
