/*
 * Calls one of two composables, picked by the variant number: variant 0 calls
 * PreviewCheckoutSkeleton, and any other value calls the warning snackbar preview that has an
 * action. invoke casts its first argument to Composer and ignores the second.
 */
package app.compose.previews2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeletonKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewSnackbarLambda implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The parameter order is changed, then variant.
     */
    public PreviewSnackbarLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                // The lowest bit of the captured flags is set before updateChangedFlags; for
                // example 0 becomes 1.
                CheckoutSkeletonKt.PreviewCheckoutSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarWarningWithAction(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
