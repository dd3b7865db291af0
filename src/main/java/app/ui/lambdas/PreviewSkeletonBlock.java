/*
 * Follows the same pattern as PreviewBlock with three targets. Variant 0 runs the recommended shop
 * skeleton, 1 the high-emphasis status badge preview, and any other value the dropdown dialog
 * preview. Only the Composer and captured flags reach them, and invoke's second argument is
 * unused.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.RecomendedShopSectionKt;
import com.zalvator.designsystem.compose.badge.BlueprintBadgeKt;
import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewSkeletonBlock implements Function2 {
    // Selects which composable invoke calls.
    public final int variant;
    public final int changedFlags;

    /**
     * The order is flags then variant, and swapping them selects a different composable.
     */
    public PreviewSkeletonBlock(int changedFlags, int variant) {
        this.changedFlags = changedFlags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        switch (this.variant) {
            case 0:
                // changedFlags | 1 sets bit 0, e.g. 0 becomes 1, before updateChangedFlags.
                RecomendedShopSectionKt.RecommendedShopSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintBadgeKt.PreviewStatusBadgeHighEmphasisWithDot(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintDropdownKt.PreviewBlueprintDialogM40TextChanged(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
