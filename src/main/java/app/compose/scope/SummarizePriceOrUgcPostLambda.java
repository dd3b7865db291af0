/*
 * Follows the same two-way restart pattern. A variant of 0 re-runs the price detail summary for an
 * order detail, and any other value re-runs the post listing activity's screen content on the
 * captured activity instance.
 */
package app.compose.scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailSummarizePriceSectionKt;
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity;
import com.zalvator.model.model.order.GetOrderDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummarizePriceOrUgcPostLambda implements Function2 {
    public final int variant;
    /**
     * The type depends on variant: GetOrderDetailModel for 0, UGCPostListingComposeActivity for
     * anything else. A mismatch fails at the cast in invoke.
     */
    public final Object target;
    public final int changed;

    public SummarizePriceOrUgcPostLambda(Object target, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // variant selects which composable is restarted
        switch (this.variant) {
            case 0:
                // Both branches pass the stored flags with bit 0 set.
                OrderDetailSummarizePriceSectionKt.summarizePriceDetail((GetOrderDetailModel) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((UGCPostListingComposeActivity) this.target).ScreenContent((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
