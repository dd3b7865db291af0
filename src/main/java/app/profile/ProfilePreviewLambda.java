/*
 * Draws one of three parameterless composables, picked by variant, passing only the Composer and
 * the stored change mask.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.profile.ProfileSkeletonKt;
import com.zalvator.designsystem.compose.dialog.BlueprintDialogKt;
import com.zalvator.designsystem.compose.emptystateview.EmptyStateViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfilePreviewLambda implements Function2 {
    public final int changed;
    // Selects which composable this lambda renders.
    public final int variant;

    /**
     * Takes the mask first and the variant second.
     */
    public ProfilePreviewLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A variant of 0 draws ProfileSkeleton, 1 draws PreviewCustomBlueprintDialog, and any
        // other value, for example 2 or 7, draws previewEmptyStateViewButtonStyle. Each case sets
        // the lowest, force bit of the stored mask before calling updateChangedFlags.
        switch (this.variant) {
            case 0:
                ProfileSkeletonKt.ProfileSkeleton((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintDialogKt.PreviewCustomBlueprintDialog((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                EmptyStateViewKt.previewEmptyStateViewButtonStyle((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
