/*
 * Returns the result of one parameterless call chosen by index. Indexes 0 through 5 each have
 * their own branch. Any other value, such as 6 or a negative number, takes the default storage
 * call. No other state is kept, so repeated invokes repeat the same call.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class BrazeSingletonSupplier implements Function0 {
    public final int index;

    public BrazeSingletonSupplier(int i) {
        index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return Braze.w1();
            }
            case 1: {
                return BrazeUser.g();
            }
            case 2: {
                return com.braze.events.a_2.V();
            }
            case 3: {
                return BrazeGeofenceManager.D();
            }
            case 4: {
                return InAppMessageBase.f();
            }
            case 5: {
                return InAppMessageManagerBase.b();
            }
            // Catches every index outside 0 to 5.
            default: {
                return com.braze.storage.q_2.c();
            }
        }
    }
}
