/*
 * Replays ProductReviewOverall with a modifier, an overall-rating model and two masks fixed at
 * construction, taking only the Composer from invoke. Every call returns Unit.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.review.components.ProductReviewOverallKt;
import com.zalvator.model.model.product.review.GetProductReviewOverallModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductReviewOverallLambda implements Function2 {
    public final int changedBits;
    /**
     * Forwarded unchanged as the last argument, whereas changedBits has its lowest bit set first.
     */
    public final int defaultMask;
    public final GetProductReviewOverallModel overall;
    public final Modifier modifier;

    public ProductReviewOverallLambda(Modifier modifier, GetProductReviewOverallModel getProductReviewOverallModel, int changedBits, int defaultMask) {
        this.modifier = modifier;
        this.overall = getProductReviewOverallModel;
        this.changedBits = changedBits;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The modifier and model precede the Composer, matching the order the constructor took
        // them in; the second invoke argument never reaches the composable.
        ProductReviewOverallKt.ProductReviewOverall(this.modifier, this.overall, composer, updateChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
