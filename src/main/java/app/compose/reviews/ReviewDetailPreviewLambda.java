/*
 * Renders one of three preview composables chosen by a captured variant, forwarding the Composer
 * from invoke and the captured mask with its lowest bit set. Each branch returns Unit.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterImageKt;
import com.zalvator.app.ui.review.components.ProductReviewDetailKt;
import com.zalvator.designsystem.compose.textarea.BlueprintTextAreaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewDetailPreviewLambda implements Function2 {
    public final int variant;
    public final int changedBits;

    /**
     * The first int is the mask and the second the variant, so new ReviewDetailPreviewLambda(0, 1)
     * shows PreviewImageFilter.
     */
    public ReviewDetailPreviewLambda(int i, int i2) {
        this.variant = i2;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ProductReviewDetailKt.PreviewProductReviewDetail(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                FilterImageKt.PreviewImageFilter(
                        composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Variant 2 and any value other than 0 or 1 land here.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                BlueprintTextAreaKt.PreviewBlueprintTextAreaHorizontal(
                        composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
