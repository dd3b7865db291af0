/*
 * Returns the result of one parameterless call chosen by index. Indexes 0 to 3 have explicit
 * branches, index 4 ends after the switch, and any other index uses the default call.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationSupplier implements Function0 {
    public final int index;

    public BrazeNotificationSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                return com.braze.triggers.managers.f.l();
            }
            case 0: {
                return Braze.l1();
            }
            case 1: {
                return Braze.n();
            }
            case 2: {
                return BrazeNotificationUtils.B();
            }
            case 3: {
                return com.braze.requests.r_2.l();
            }
            case 4:
        }
        // Index 4 reaches this line because its label is empty and control leaves the switch.
        return InAppMessageImmersiveBase.l();
    }
}
