/*
 * Puts off one of eleven no-argument results until invoke() is called, and the constructor's
 * integer decides which. Most indexes pass to Braze SDK calls. Index 2 yields the DefaultGuide
 * singleton, index 7 yields Unit, and any value other than 0 to 9 falls to JsonUtils.g().
 */
package app.deferred;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.e0_2;
import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment;
import com.zalvator.designsystem.compose.theme.DefaultGuide;
import com.zalvator.designsystem.compose.theme.GuideKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuideDefaultsProvider implements Function0 {
    // Selects which body invoke() runs.
    public final int index;

    public GuideDefaultsProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.k();
            case 1:
                return Braze.Companion.h();
            case 2: {
                // Reading the LocalGuide static causes GuideKt to be initialised, so the
                // composition local exists by the time the guide object is handed out.
                ProvidableCompositionLocal<DefaultGuide> guideLocal = GuideKt.LocalGuide;
                return DefaultGuide.INSTANCE;
            }
            case 3:
                return com.braze.managers.p_2.a();
            case 4:
                return com.braze.models.response.m_2.i();
            case 5:
                return BrazeNotificationActionUtils.b();
            case 6:
                return BrazePushReceiver.Companion.m();
            case 7:
                // Touches MyOrderDetailFragment's companion so that class gets initialised; apart
                // from that the branch produces nothing but Unit.
                MyOrderDetailFragment.Companion companion = MyOrderDetailFragment.Companion;
                return Unit.INSTANCE;
            case 8:
                return BrazeInAppMessageManager.J();
            case 9:
                return e0_2.x();
            default:
                return JsonUtils.g();
        }
    }
}
