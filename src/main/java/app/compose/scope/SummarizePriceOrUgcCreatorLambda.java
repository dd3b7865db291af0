/*
 * One restart object covers two composables, chosen by variant. A variant of 0 re-runs the
 * shipping summary for an order detail, and any other value re-runs the creator post listing
 * activity's screen content. The single target field holds whichever object that branch needs.
 */
package app.compose.scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailSummarizePriceSectionKt;
import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity;
import com.zalvator.model.model.order.GetOrderDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummarizePriceOrUgcCreatorLambda implements Function2 {
    public final int variant;
    /**
     * Must be a GetOrderDetailModel when variant is 0 and a UGCCreatorPostListingComposeActivity
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object target;
    public final int changed;

    /**
     * Takes target, then changed flags, then variant.
     */
    public SummarizePriceOrUgcCreatorLambda(Object target, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // variant selects which composable is restarted
        switch (this.variant) {
            case 0:
                OrderDetailSummarizePriceSectionKt.summarizeShippingDetail((GetOrderDetailModel) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((UGCCreatorPostListingComposeActivity) this.target).ScreenContent((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
