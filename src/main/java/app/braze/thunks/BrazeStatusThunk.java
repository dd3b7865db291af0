/*
 * Forwards to one of seven static Braze SDK calls chosen by the kind fixed at construction,
 * returning each call's result unchanged as Object. Kinds 0 to 5 are explicit. Kind 6 and any
 * other value, including negatives, go to BrazeImageUtils in the default branch, so no kind
 * returns without making a call.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeStatusThunk implements Function0 {

    public final int kind;

    public BrazeStatusThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.c1();
            case 1:
                return com.braze.f.b();
            case 2:
                return BrazeConfigurationProvider.u();
            case 3:
                return com.braze.managers.b0_2.g();
            case 4:
                return BrazeNotificationUtils.t();
            case 5:
                return BrazeInAppMessageManager.l0();
            default:
                return BrazeImageUtils.n();
        }
    }
}
