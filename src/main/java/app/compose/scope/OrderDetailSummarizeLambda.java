/*
 * Lets Compose re-run the order total-price composable on its own, using the order detail captured
 * at construction.
 */
package app.compose.scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailSummarizePriceSectionKt;
import com.zalvator.model.model.order.GetOrderDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderDetailSummarizeLambda implements Function2 {
    public final GetOrderDetailModel orderDetail;
    public final int changed;

    public OrderDetailSummarizeLambda(GetOrderDetailModel orderDetail, int changed) {
        this.orderDetail = orderDetail;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Composer comes from the first argument. The second argument is unused, and the
        // stored flags with bit 0 set are passed instead.
        OrderDetailSummarizePriceSectionKt.OrderDetailTotalPriceSection(this.orderDetail, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
