/*
 * A single Function0 class stands in for nine parameterless suppliers, and the mode set at
 * construction selects which one invoke() returns. It captures no state beyond that integer. Modes
 * 0 to 7 each call one static method or return Unit, and any other mode builds a CouponAdapter.
 */
package app.deferred3;

import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeNotificationUtils;
import com.zalvator.app.ui.coupon.CouponActivity;
import com.zalvator.app.ui.coupon.adapter.CouponAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgThunk implements Function0 {
    public final int mode;

    public NoArgThunk(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return (Object) com.braze.managers.k_2.a();
            case 1: return (Object) BrazeNotificationUtils.A();
            case 2: return (Object) com.braze.requests.i_2.n();
            case 3: return (Object) com.braze.requests.framework.g_2.b();
            // Mode 4 does no work and returns Unit.INSTANCE.
            case 4: return (Object) Unit.INSTANCE;
            case 5: return (Object) InAppMessageHtmlBase.l();
            case 6: return (Object) com.braze.storage.r_2.j();
            case 7: return (Object) com.braze.support.d.d();
            // Any other mode, including negatives, builds a fresh CouponAdapter on every call, so
            // callers never share one instance.
            default: {
                CouponActivity.Companion companion = CouponActivity.Companion;
                return (Object) new CouponAdapter(null, null, false, 3, null);
            }
        }
    }
}
