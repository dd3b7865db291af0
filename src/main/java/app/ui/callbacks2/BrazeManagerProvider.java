/*
 * Zero-argument function that maps an int kind, set once in the constructor, to a return value.
 * Kind 0 yields Unit, and each of kinds 1 through 6 returns one static call on a Braze library
 * class.
 */
package app.ui.callbacks2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeManagerProvider implements Function0<Object> {
    /**
     * Any value outside 0 to 6 falls through to the default call.
     */
    public final int kind;

    public BrazeManagerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ConfirmVariantBottomSheetFragment.Companion companion = ConfirmVariantBottomSheetFragment.Companion;
                return Unit.INSTANCE;
            }
            case 1: {
                return Braze.s1();
            }
            case 2: {
                return Braze.O2();
            }
            case 3: {
                return com.braze.managers.a0.d();
            }
            case 4: {
                return com.braze.managers.m_2.v();
            }
            case 5: {
                return BrazeNotificationUtils.v();
            }
            case 6: {
                return BrazeInAppMessageManager.l();
            }
            // Reached for kind 7 and above and for negative kinds.
            default: {
                return com.braze.triggers.actions.c_2.c();
            }
        }
    }
}
