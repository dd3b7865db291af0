/*
 * Lets Compose restart the order summarize-price section by calling it again with the captured
 * order detail and the captured changed flags.
 */
package app.compose.scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailSummarizePriceSectionKt;
import com.zalvator.model.model.order.GetOrderDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderDetailSummarizePriceLambda implements Function2 {
    public final GetOrderDetailModel orderDetail;
    public final int changed;

    public OrderDetailSummarizePriceLambda(GetOrderDetailModel orderDetail, int changed) {
        this.orderDetail = orderDetail;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 is ORed in before updateChangedFlags so the call is treated as forced. The
        // invoke's own second argument plays no part.
        OrderDetailSummarizePriceSectionKt.OrderDetailSummarizePriceSection(this.orderDetail, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
