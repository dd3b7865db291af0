/*
 * Zero-argument function whose result depends on an int kind fixed at construction. Kinds 0 and 1
 * yield Unit, and each higher kind returns the value of one static call on a Braze library class.
 */
package app.ui.callbacks2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeInAppProvider implements Function0<Object> {

    public final int kind;

    public BrazeInAppProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The kind is read on every invoke, so one instance always takes the same branch.
        switch (kind) {
            case 0: {
                ConfirmVariantBottomSheetFragment.Companion companion = ConfirmVariantBottomSheetFragment.Companion;
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Braze.W2();
            }
            case 3: {
                return BrazeNotificationUtils.f0();
            }
            case 4: {
                return BrazeInAppMessageManager.p();
            }
            // Covers kind 5 and any other unmatched value, negatives included.
            default: {
                return BrazeImageUtils.w();
            }
        }

    }
}
