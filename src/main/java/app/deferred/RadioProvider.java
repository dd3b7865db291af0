/*
 * Picks, by the integer given to its constructor, one deferred value to produce when invoke()
 * runs. Most indexes give Braze SDK results, index 3 gives the Radio design-system singleton, and
 * any index other than 0 to 7 gives BrazeWebViewClient.c().
 */
package app.deferred;

import android.os.Build;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.storage.e0_2;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.zalvator.designsystem.compose.theme.Radio;
import com.zalvator.designsystem.compose.theme.RadioKt;

import kotlin.jvm.functions.Function0;

public final class RadioProvider implements Function0 {
    // Selects which body invoke() runs.
    public final int index;

    public RadioProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.e();
            case 1:
                // Build.MODEL, the Android device model string, is read into a local before
                // Braze.v() is called; the read value is not part of the returned result.
                String deviceModel = Build.MODEL;
                return Braze.v();
            case 2:
                return Braze.Companion.v();
            case 3: {
                // Reading LocalRadio initialises RadioKt before the singleton is returned.
                ProvidableCompositionLocal<Radio> radioLocal = RadioKt.LocalRadio;
                return Radio.INSTANCE;
            }
            case 4:
                return com.braze.events.internal.dispatchmanager.a_2.a();
            case 5:
                return com.braze.models.response.m_2.f();
            case 6:
                return BrazeNotificationActionUtils.c();
            case 7:
                return e0_2.c();
            default:
                return BrazeWebViewClient.c();
        }
    }
}
