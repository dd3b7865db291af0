/*
 * Re-invokes one of five skeleton, triangle, keypad filter or button preview composables, chosen
 * by the captured variant. invoke reads only the Composer from its arguments. It forwards the
 * captured changed value with bit 0 forced on through updateChangedFlags, and returns
 * Unit.INSTANCE whichever branch runs.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.component.TriangleKt;
import com.zalvator.app.compose.filter.FilterKeypadKt;
import com.zalvator.app.ui.cart.skeleton.MyCartSkeletonKt;
import com.zalvator.app.ui.review.ProductReviewsSkeletonScreenKt;
import com.zalvator.designsystem.compose.button.BlueprintButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductSkeletonPreviewInvoker implements Function2 {
    // Selects which composable is restarted.
    public final int variant;
    public final int changed;

    /**
     * Arguments are (changed, variant), reversed from the field declarations, so a swapped call
     * compiles but selects the wrong composable.
     */
    public ProductSkeletonPreviewInvoker(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Only the stored changed value matters; the incoming flags are dropped.
        Composer composer = (Composer) composerArg;
        // Explicit cases cover 0 to 3; 4 and any unlisted value, e.g. 9 or -2, render
        // PreviewTextButtonSuccess.
        switch (this.variant) {
            case 0:
                ProductReviewsSkeletonScreenKt.ProductReviewsSkeletonScreen(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                MyCartSkeletonKt.PriceSkeletonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                TriangleKt.PreviewTriangle(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                FilterKeypadKt.PreviewKeypadFilter(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintButtonKt.PreviewTextButtonSuccess(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
