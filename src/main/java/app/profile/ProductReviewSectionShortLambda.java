package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.profile.ProductReviewSectionKt;
import com.zalvator.model.model.order.MobileMyOrderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ProductReviewItem; unlike the section lambdas it carries no defaults mask,
 * since that composable takes none.
 */
public final class ProductReviewSectionShortLambda implements Function2 {
    public final MobileMyOrderModel order;
    public final Function1 onClick;
    public final int changed;

    public ProductReviewSectionShortLambda(MobileMyOrderModel mobileMyOrderModel, Function1 function1, int i) {
        this.order = mobileMyOrderModel;
        this.onClick = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forcing bit 0 makes the restarted item recompose even when its inputs look unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MobileMyOrderModel mobileMyOrderModel = this.order;
        Function1 function1 = this.onClick;
        ProductReviewSectionKt.ProductReviewItem(mobileMyOrderModel, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
