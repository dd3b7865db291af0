/*
 * Holds a variant and a changed mask and, on each invoke, re-runs one of three composables with
 * the Composer supplied at call time. No other state is kept between calls.
 */
package toggle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterColorPaletteKt;
import com.zalvator.app.ui.product.review.rating.RatingProductSelectionKt;
import com.zalvator.designsystem.compose.toggle.BlueprintToggleButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for three previews picked by variant; constructor order is (changedFlags, variant).
 */
public final class FilterPreviewLambda implements Function2 {
    /**
     * Value 0 picks the toggle-size preview and 1 the rating-selection preview. Every other value,
     * including negatives, runs the filter color palette preview.
     */
    public final int variant;
    public final int changedFlags;

    public FilterPreviewLambda(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The captured mask feeds the flags, not changedArg. For example, a mask of 8 becomes 9
        // after OR 1 and then goes through updateChangedFlags.
        int changed = this.changedFlags;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                BlueprintToggleButtonKt.PreviewToggleButtonSize(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Each branch returns right after its call, so exactly one composable runs per
                // invoke.
                RatingProductSelectionKt.PreviewRatingProductSelection(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                FilterColorPaletteKt.PreviewFilterColorPalette(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
