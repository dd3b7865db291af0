/*
 * Returns the result of one static call chosen by an int kind that is fixed once in the
 * constructor. Kinds 0 through 3 each map to their own Braze SDK class. Any other value, including
 * negatives, reaches InAppMessageModalView in the default branch.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageModalView;

import kotlin.jvm.functions.Function0;

public final class BrazeConfigThunk implements Function0 {

    public final int kind;

    public BrazeConfigThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The result is handed back as a plain Object, so the caller must know which kind it built
        // in order to cast it.
        switch (this.kind) {
            case 0:
                return Braze.x2();
            case 1:
                return BrazeConfigurationProvider.k();
            case 2:
                return BrazeNotificationUtils.C();
            case 3:
                return BrazeInAppMessageManager.o0();
            default:
                return InAppMessageModalView.g();
        }
    }
}
