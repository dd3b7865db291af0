/*
 * Re-renders either a product review carousel item or an HTML tag web view from a modifier, a data
 * object, a changed mask and a default mask captured at construction. The variant picks the
 * composable, and the data object is cast to the type that composable expects.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.affiliate.AffiliateLandingScreenKt;
import com.zalvator.app.ui.review.components.ProductReviewCarouselKt;
import com.zalvator.model.model.product.review.GetProductReviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductReviewCarouselItemLambda implements Function2 {
    public final int variant;
    /**
     * Holds a GetProductReviewModel when variant is 0 and a String for every other variant; a
     * mismatched type makes invoke throw ClassCastException.
     */
    public final Object data;
    public final Modifier modifier;
    public final int defaultMask;
    public final int changedBits;

    public ProductReviewCarouselItemLambda(Modifier modifier, Object data, int changedBits, int defaultMask, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.data = data;
        this.changedBits = changedBits;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // ORing 1 sets the lowest bit of the captured mask before the runtime adjusts it,
                // so a mask of 4 becomes 5; the second invoke argument is ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ProductReviewCarouselKt.ProductReviewCarouselItem(
                        this.modifier, (GetProductReviewModel) this.data, composer, updateChangedFlags, this.defaultMask);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AffiliateLandingScreenKt.HtmlTagWebView(
                        this.modifier, (String) this.data, composer2, updateChangedFlags2, this.defaultMask);
                return Unit.INSTANCE;
        }
    }
}
