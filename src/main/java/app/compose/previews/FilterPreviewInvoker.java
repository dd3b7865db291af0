/*
 * Re-runs one of four fixed preview composables on a Composer, chosen by the integer variant
 * captured at construction. invoke casts its first argument to Composer and never reads the
 * second. It takes the captured changed value, sets bit 0, passes it through updateChangedFlags to
 * the chosen composable, and returns Unit.INSTANCE on every branch.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.product.ProductListingKt;
import com.zalvator.app.ui.checkout.component.SellerShopItemsKt;
import com.zalvator.app.ui.review.ProductReviewsFilterKt;
import com.zalvator.designsystem.compose.tab.BlueprintTabItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterPreviewInvoker implements Function2 {
    // Selects which composable is restarted.
    public final int variant;
    public final int changed;

    /**
     * Arguments arrive as (changed, variant) but the fields are declared variant first, so
     * swapping them at a call site silently picks a different composable.
     */
    public FilterPreviewInvoker(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Variants 0 to 2 each have an explicit case; any other value, such as 3, 7 or -1, falls
        // to the tab item counter preview.
        switch (this.variant) {
            case 0:
                ProductReviewsFilterKt.PreviewProductReviewsFilterSelected(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                SellerShopItemsKt.PreviewSellerCoupon(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ProductListingKt.previewPL(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintTabItemKt.PreviewBlueprintTabItem_Counter_S(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
