/*
 * Turns the constructor's integer into one deferred result, worked out anew on each invoke().
 * Indexes 0, 2, 5 to 7, 9 and 10 pass to Braze SDK calls. Index 3 returns the Toggles singleton, 4
 * returns a new WarrantyByBrandAdapter, 1 and 8 return Unit, and any other value returns
 * ContentCardsFragment.e().
 */
package app.deferred;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.managers.h_2;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.storage.e0_2;
import com.braze.support.PackageUtils;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment;
import com.zalvator.app.ui.warranty.detail.WarrantyDetailFragment;
import com.zalvator.app.ui.warranty.detail.adapter.WarrantyByBrandAdapter;
import com.zalvator.designsystem.compose.theme.ToggleKt;
import com.zalvator.designsystem.compose.theme.Toggles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleWarrantyProvider implements Function0 {
    // Selects which body invoke() runs.
    public final int index;

    public ToggleWarrantyProvider(int i) {
        this.index = i;
    }

    /**
     * The raw Function0 result is Object; for example, a caller using index 4 must cast it to
     * WarrantyByBrandAdapter.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.g();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Braze.Companion.k();
            case 3: {
                // Touching LocalToggles initialises ToggleKt before Toggles.INSTANCE is returned.
                ProvidableCompositionLocal<Toggles> togglesLocal = ToggleKt.LocalToggles;
                return Toggles.INSTANCE;
            }
            case 4: {
                WarrantyDetailFragment.Companion companion = WarrantyDetailFragment.Companion;
                // Each call makes a new adapter, so each caller gets its own instance.
                return new WarrantyByBrandAdapter();
            }
            case 5:
                return com.braze.events.a_2.e0();
            case 6:
                return h_2.h();
            case 7:
                return BrazeNotificationActionUtils.d();
            case 8: {
                // Gives the same result as index 1 and differs only in initialising
                // MyOrderDetailFragment's class first.
                MyOrderDetailFragment.Companion companion = MyOrderDetailFragment.Companion;
                return Unit.INSTANCE;
            }
            case 9:
                return e0_2.N();
            case 10:
                return PackageUtils.a();
            default:
                return ContentCardsFragment.e();
        }
    }
}
