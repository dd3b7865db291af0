/*
 * Restarts one of five composables, chosen by the captured variant: a review filter skeleton, or
 * previews of a toggle group, a range filter, a bottom sheet and a radio. Each composable receives
 * only the Composer and the captured changed value, which is ORed with 1 and passed through
 * updateChangedFlags. invoke always returns Unit.INSTANCE.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterKeypadKt;
import com.zalvator.app.ui.review.ProductReviewsSkeletonScreenKt;
import com.zalvator.designsystem.compose.modal.BlueprintModalBottomSheetKt;
import com.zalvator.designsystem.compose.radio.BlueprintRadioKt;
import com.zalvator.designsystem.compose.toggle.BlueprintToggleGroupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewFilterPreviewInvoker implements Function2 {
    // Selects which composable is restarted.
    public final int variant;
    public final int changed;

    /**
     * Constructor arguments are (changed, variant), opposite to the field declaration order.
     */
    public ReviewFilterPreviewInvoker(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The flags argument is ignored; the stored changed value is forwarded.
        Composer composer = (Composer) composerArg;
        // Cases 0 to 3 are listed; 4 and any other value, including negatives, render
        // PreviewRadioEnable.
        switch (this.variant) {
            // With changed = 0 this call passes 0 | 1 = 1 to updateChangedFlags; with changed = 4
            // it passes 5.
            case 0:
                ProductReviewsSkeletonScreenKt.ProductReviewFilterSkeleton(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintToggleGroupKt.PreviewToggleGroupFontWeight(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                FilterKeypadKt.PreviewRangeFilter(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                BlueprintModalBottomSheetKt.PreviewModalBottomSheetHugDoubleL48(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintRadioKt.PreviewRadioEnable(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
