/*
 * Runs one of three preview or skeleton composables chosen by previewIndex. Each gets the Composer
 * passed to invoke and the stored changed flags with their lowest bit set, put through
 * updateChangedFlags.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.RelatedProductWithCategorySectionKt;
import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonVariationSelectBottomSheetContentKtKt;
import com.zalvator.app.ui.product.maintenance.SumFinalPriceSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// previewIndex 에 따라 해당 프리뷰 컴포저블을 호출한다
public final class ComparisonVariationPreviewLambda implements Function2 {
    public final int previewIndex;
    public final int changed;

    /**
     * changed is the first constructor argument and previewIndex the second, opposite to the field
     * order.
     */
    public ComparisonVariationPreviewLambda(int changed, int previewIndex) {
        this.previewIndex = previewIndex;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // A stored changed of 8 reaches each composable as updateChangedFlags(9).
        switch (this.previewIndex) {
            case 0:
                ComparisonVariationSelectBottomSheetContentKtKt.ComparisonVariationSelectBottomSheetContentPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                RelatedProductWithCategorySectionKt.RelatedProductWithCategorySkeleton((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any index other than 0 or 1, such as 2 or -1, runs the final-price skeleton.
            default:
                SumFinalPriceSectionKt.FinalPriceSkeletonLoadingSection((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
