/*
 * Dispatches on a kind fixed at construction to one of eight static calls and returns the call's
 * result unchanged. Kinds 0 to 6 are matched explicitly. Kind 7 and every value outside that range
 * fall through to DefaultBannerWebViewClientListener.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;

import kotlin.jvm.functions.Function0;

public final class BrazeFeatureThunk implements Function0 {

    public final int kind;

    public BrazeFeatureThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both target Braze, so the kind, not the target class, identifies the call.
        // No kind returns without making a call.
        switch (this.kind) {
            case 0:
                return Braze.X1();
            case 1:
                return Braze.B();
            case 2:
                return BrazeConfigurationProvider.i();
            case 3:
                return com.braze.managers.b_2.b();
            case 4:
                return BrazeNotificationUtils.t0();
            case 5:
                return InAppMessageSlideupView.a();
            case 6:
                return BrazeImageUtils.a();
            default:
                return DefaultBannerWebViewClientListener.c();
        }
    }
}
