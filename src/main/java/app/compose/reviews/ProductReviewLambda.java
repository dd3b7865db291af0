/*
 * Stores the inputs of one ProductReview call (the review, expanded flag, click callback and two
 * masks) and re-issues that call whenever it is invoked with a Composer. The second invoke
 * argument is ignored and Unit is returned.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewKt;
import com.zalvator.model.model.product.review.GetProductReviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductReviewLambda implements Function2 {
    public final boolean isExpanded;
    public final Function1 onClick;
    /**
     * Passed to the composable as is; only changedBits is adjusted.
     */
    public final int defaultMask;
    public final int changedBits;
    public final GetProductReviewModel review;

    public ProductReviewLambda(
            GetProductReviewModel getProductReviewModel,
            boolean isExpanded,
            Function1 onClick,
            int changedBits,
            int defaultMask) {
        this.review = getProductReviewModel;
        this.isExpanded = isExpanded;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 turns a captured mask of 2 into 3 before updateChangedFlags processes it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ProductReviewKt.ProductReview(
                this.review, this.isExpanded, this.onClick, composer, updateChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
