package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.RecomendedShopSectionKt;
import com.zalvator.designsystem.compose.badge.BlueprintBadgeKt;
import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for parameterless previews and skeletons, chosen by variant.
 */
public final class PreviewSkeletonBlock implements Function2 {
    // Selects which composable invoke calls.
    public final int variant;
    public final int changedFlags;

    public PreviewSkeletonBlock(int changedFlags, int variant) {
        this.changedFlags = changedFlags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int i = this.changedFlags;
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        switch (this.variant) {
            case 0:
                // The force bit ensures that a restart re-runs the composable.
                RecomendedShopSectionKt.RecommendedShopSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintBadgeKt.PreviewStatusBadgeHighEmphasisWithDot(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                // Reading defaultOptions has no effect on what is rendered.
                List<String> list = BlueprintDropdownKt.getDefaultOptions();
                BlueprintDropdownKt.PreviewBlueprintDialogM40TextChanged(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
