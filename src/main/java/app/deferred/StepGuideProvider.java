/*
 * Puts off one of ten branches picked by the constructor's integer. Most indexes give Braze SDK
 * calls, index 2 gives the StepGuide singleton, and every value other than 0 to 8 gives
 * JsonUtils.c().
 */
package app.deferred;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.storage.e0_2;
import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.zalvator.designsystem.compose.theme.DefaultGuide;
import com.zalvator.designsystem.compose.theme.GuideKt;
import com.zalvator.designsystem.compose.theme.StepGuide;

import kotlin.jvm.functions.Function0;

public final class StepGuideProvider implements Function0 {
    // Selects which body invoke() runs.
    public final int index;

    public StepGuideProvider(int i) {
        this.index = i;
    }

    /**
     * The result is Object, and callers cast it according to their index; for example, index 2
     * yields StepGuide.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.q();
            case 1:
                return Braze.Companion.t();
            case 2: {
                // The LocalGuide read initialises GuideKt, but the value returned is
                // StepGuide.INSTANCE, not the DefaultGuide that GuideDefaultsProvider returns at
                // the same index.
                ProvidableCompositionLocal<DefaultGuide> guideLocal = GuideKt.LocalGuide;
                return StepGuide.INSTANCE;
            }
            case 3:
                return com.braze.events.a_2.b();
            case 4:
                return com.braze.managers.q_2.a();
            case 5:
                return com.braze.models.response.m_2.h();
            case 6:
                return BrazeNotificationActionUtils.g();
            case 7:
                return BrazeInAppMessageManager.A();
            case 8:
                return e0_2.b();
            default:
                return JsonUtils.c();
        }
    }
}
