/*
 * Restart lambda for four composables chosen by variant. Each invoke re-runs the chosen one with
 * the Composer passed in and the captured mask with its low bit set. The constructor takes
 * (changedFlags, variant), the reverse of field order, so swapped arguments select the wrong
 * composable.
 */
package toggle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.review.rating.RatingReviewScreenKt;
import com.zalvator.designsystem.compose.guide.BlueprintGuideKt;
import com.zalvator.designsystem.compose.modal.BlueprintModalBottomSheetKt;
import com.zalvator.designsystem.compose.toggle.BlueprintToggleButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewPreviewLambda implements Function2 {
    /**
     * Values 0 to 2 pick the font-weight preview, the empty-state view and the default guide
     * preview. Any other value runs the modal bottom sheet preview.
     */
    public final int variant;
    public final int changedFlags;

    public ReviewPreviewLambda(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // changedArg is ignored. For example, a captured 0 with variant 1 calls
        // EmptyStateAndroidView with updateChangedFlags(1).
        int changed = this.changedFlags;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                BlueprintToggleButtonKt.PreviewToggleButtonFontWeight(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                RatingReviewScreenKt.EmptyStateAndroidView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                BlueprintGuideKt.previewGuideDefault(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintModalBottomSheetKt.PreviewModalBottomSheetHugSingleL48(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
