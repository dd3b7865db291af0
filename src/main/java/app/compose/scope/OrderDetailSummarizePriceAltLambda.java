/*
 * Holds an order detail and changed flags so Compose can re-run the price section's point discount
 * detail composable alone when its scope is invalidated.
 */
package app.compose.scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailSummarizePriceSectionKt;
import com.zalvator.model.model.order.GetOrderDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderDetailSummarizePriceAltLambda implements Function2 {
    public final GetOrderDetailModel it;
    public final int changed;

    public OrderDetailSummarizePriceAltLambda(GetOrderDetailModel it, int changed) {
        this.it = it;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Casts the first argument to Composer, so any other type throws ClassCastException. The
        // stored flags are reused rather than the second argument.
        OrderDetailSummarizePriceSectionKt.SummarizeZalvaTorPointDiscountDetail(this.it, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
