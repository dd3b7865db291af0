/*
 * Returns the result of one parameterless call selected by index. Indexes 0 to 3 have their own
 * branches, index 4 falls out of the switch to a storage call, and every other value takes the
 * default.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;

import kotlin.jvm.functions.Function0;

public final class BrazeNoArgSupplier implements Function0 {
    public final int index;

    public BrazeNoArgSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                return BannerJavascriptInterface.f();
            }
            case 0: {
                return Braze.D1();
            }
            case 1: {
                return com.braze.events.a_2.W();
            }
            case 2: {
                return BrazeGeofenceManager.C();
            }
            case 3: {
                return InAppMessageBase.c();
            }
            case 4:
        }
        // Reached only for index 4.
        return com.braze.storage.q_2.d();
    }
}
