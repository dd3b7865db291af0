/*
 * A Compose restart function that redraws one of two previews chosen by variant. Variant 0 draws
 * the right-start tooltip preview, and any other value draws the informative fill-width snackbar
 * preview.
 */
package designsystem.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;
import com.zalvator.designsystem.compose.tooltip.BlueprintTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewRunnerRightStart implements Function2 {
    public final int variant;
    public final int changedFlags;

    public PreviewRunnerRightStart(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Flags are computed once with bit 0 set, so changedFlags 2 becomes 3; the second invoke
        // argument is not read.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.variant) {
            case 0:
                BlueprintTooltipKt.PreviewTooltipDefaultRightStart((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarInformativeDefaultFillWidth((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
