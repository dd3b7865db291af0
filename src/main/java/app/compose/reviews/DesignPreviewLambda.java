/*
 * Wraps one of four preview or screen composables as a two-argument function of a Composer and a
 * changed mask, choosing which by a variant captured at construction. Each branch casts the first
 * argument to Composer, passes on the captured mask with its lowest bit set, and returns Unit.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewCarouselKt;
import com.zalvator.app.ui.seller.compose.product.listing.SellersPickProductListingScreenKt;
import com.zalvator.designsystem.compose.textarea.BlueprintTextAreaKt;
import com.zalvator.designsystem.compose.toggle.BlueprintToggleButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DesignPreviewLambda implements Function2 {
    public final int variant;
    public final int changedBits;

    /**
     * Argument order is swapped relative to the fields: the first int is the changed mask and the
     * second the variant, so new DesignPreviewLambda(0, 2) renders ErrorStateView.
     */
    public DesignPreviewLambda(int i, int i2) {
        this.variant = i2;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ProductReviewCarouselKt.PreviewProductReviewCarousel(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                BlueprintToggleButtonKt.PreviewToggleButtonDisable(
                        composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SellersPickProductListingScreenKt.ErrorStateView(
                        composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 falls through here.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                BlueprintTextAreaKt.PreviewBlueprintTextAreaVerticalHighEmphasis(
                        composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
