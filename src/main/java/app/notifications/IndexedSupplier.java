/*
 * Selects one of eight no-argument calls by variant and returns that call's result, so a single
 * Function0 class can stand in for each of them. Apart from variant 1, every branch delegates to a
 * static library method.
 */
package app.notifications;

import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.r_2;
import com.braze.triggers.managers.f;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.braze.ui.inappmessage.InAppMessageManagerBase;
import com.zalvator.app.compose.DefaultImpressionState;

import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {
    public final int variant;

    public IndexedSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeNotificationUtils.O();
            case 1:
                DefaultImpressionState.Companion companion = DefaultImpressionState.Companion;
                // Variant 1 returns the current wall-clock time in milliseconds, boxed as a Long.
                return Long.valueOf(System.currentTimeMillis());
            case 2:
                return com.braze.requests.e_2.l();
            case 3:
                return InAppMessageControl.n();
            case 4:
                return InAppMessageManagerBase.h();
            case 5:
                return r_2.f();
            case 6:
                return f.m();
            default:
                // Every variant of 7 or above, and any negative value, falls into this branch.
                return BannerJavascriptInterface.d();
        }
    }
}
