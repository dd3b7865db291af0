/*
 * Selects among three parameterless composables by kind: the lifestyle skeleton, a tooltip preview
 * and a snackbar preview. It calls the chosen one with the Composer and flags derived from the
 * captured changed value.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.LifestyleSectionKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;
import com.zalvator.designsystem.compose.tooltip.BlueprintTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewTooltipSnackbarLambda implements Function2 {

    // Selects which composable this lambda renders
    public final int kind;
    /**
     * This flag word is replayed on each call; bit 0 is ORed in before updateChangedFlags, so 6
     * becomes 7.
     */
    public final int changed;

    public PreviewTooltipSnackbarLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Only 0 and 1 have their own branches; every other kind renders the snackbar preview.
        switch (this.kind) {
            case 0:
                LifestyleSectionKt.LifestyleSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintTooltipKt.PreviewTooltipDefaultTopEnd(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarErrorFloatingNormalWidth(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
