package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewKt;
import com.zalvator.model.model.product.review.GetProductReviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls ProductReview again with the captured review, expanded state, click
 * callback and default mask.
 */
public final class ProductReviewLambda implements Function2 {
    public final boolean isExpanded;
    public final Function1 onClick;
    public final int defaultMask;
    public final int changedBits;
    public final GetProductReviewModel review;

    public ProductReviewLambda(
            GetProductReviewModel getProductReviewModel,
            boolean z,
            Function1 function1,
            int i,
            int i2) {
        this.review = getProductReviewModel;
        this.isExpanded = z;
        this.onClick = function1;
        this.changedBits = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change bits get bit 0 set to force recomposition; the default mask is passed as
        // captured, so omitted parameters keep their defaults.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ProductReviewKt.ProductReview(
                this.review, this.isExpanded, this.onClick, composer, updateChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
