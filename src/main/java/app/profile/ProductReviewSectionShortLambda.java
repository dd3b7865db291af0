/*
 * Given a Composer, draws ProductReviewItem again for the captured order and click callback, using
 * the stored change mask.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.profile.ProductReviewSectionKt;
import com.zalvator.model.model.order.MobileMyOrderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductReviewSectionShortLambda implements Function2 {
    public final MobileMyOrderModel order;
    /**
     * Handed to ProductReviewItem unchanged; this class never invokes it.
     */
    public final Function1 onClick;
    public final int changed;

    public ProductReviewSectionShortLambda(MobileMyOrderModel order, Function1 onClick, int changed) {
        this.order = order;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Uses the stored mask with its lowest, force bit set; invoke's second argument plays no
        // part.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductReviewSectionKt.ProductReviewItem(this.order, this.onClick, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
