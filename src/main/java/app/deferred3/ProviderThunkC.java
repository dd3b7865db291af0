/*
 * Acts as eight lazy suppliers in one Function0 class. invoke() switches on the construction-time
 * mode and returns a static call's result, returns null, or builds a new ConcatAdapter. It holds
 * no state besides the mode, so each invoke() repeats the work of its branch.
 */
package app.deferred3;

import app.compose.skeleton.PlayerErrorEvent;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.recyclerview.widget.ConcatAdapter;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.triggers.managers.f;
import com.zalvator.app.compose.ImpressionKt;
import com.zalvator.app.compose.ImpressionState;
import com.zalvator.app.ui.filter.dialog.FilterPopupWindow;

import kotlin.jvm.functions.Function0;

public final class ProviderThunkC implements Function0 {
    public final int mode;

    public ProviderThunkC(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return (Object) BrazeGeofenceManager.w();
            case 1: return (Object) com.braze.managers.k_2.c();
            case 2: return (Object) BrazeNotificationUtils.c0();
            // Mode 3 reads the LocalImpressionState composition local into a variable and returns
            // null, so callers of this mode must accept a null result.
            case 3: {
                ProvidableCompositionLocal<ImpressionState> impressionLocal = ImpressionKt.LocalImpressionState;
                return null;
            }
            case 4: return (Object) InAppMessageHtmlBase.m();
            case 5: return (Object) com.braze.storage.r_2.i();
            case 6: return (Object) f.f();
            // Every mode from 7 up, and any negative mode, builds a ConcatAdapter from a config
            // returned by PlayerErrorEvent.buildIsolatedConfig with false as its second argument.
            // A new adapter is made on each call.
            default: {
                FilterPopupWindow.Companion companion = FilterPopupWindow.Companion;
                ConcatAdapter.Config config = PlayerErrorEvent.buildIsolatedConfig("build(...)", false);
                return (Object) new ConcatAdapter(config);
            }
        }
    }
}
