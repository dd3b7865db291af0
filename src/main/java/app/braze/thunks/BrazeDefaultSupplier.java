/*
 * Produces one value chosen by index, either from a parameterless call or by building an object.
 * The default branch creates a new ConcatAdapter from a built configuration. Index 3 returns the
 * current wall-clock time, and index 6 falls out of the switch to a storage call.
 */
package app.braze.thunks;

import util.ConcatAdapterConfigs;

import androidx.recyclerview.widget.ConcatAdapter;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageControl;
import com.zalvator.app.compose.DefaultImpressionState;
import com.zalvator.app.ui.shop.ShopFragment;

import kotlin.jvm.functions.Function0;

public final class BrazeDefaultSupplier implements Function0 {
    /**
     * Values 0 to 6 have their own branch, and all others take the default.
     */
    public final int index;

    public BrazeDefaultSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                ShopFragment.Companion companion = ShopFragment.Companion;
                ConcatAdapter.Config config = ConcatAdapterConfigs.build("build(...)", false);
                // Each invoke returns a separate ConcatAdapter instance.
                return new ConcatAdapter(config);
            }
            case 0: {
                return Braze.A1();
            }
            case 1: {
                return BrazeGeofenceManager.f();
            }
            case 2: {
                return com.braze.managers.y_2.d();
            }
            case 3: {
                DefaultImpressionState.Companion companion = DefaultImpressionState.Companion;
                // The time is boxed as a Long and read on each invoke, so two calls a few
                // milliseconds apart return different values.
                return System.currentTimeMillis();
            }
            case 4: {
                return com.braze.requests.f.l();
            }
            case 5: {
                return InAppMessageControl.l();
            }
            case 6:
        }
        // Reached only for index 6, whose label is empty.
        return com.braze.storage.r_2.h();
    }
}
