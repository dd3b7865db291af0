/*
 * Lets one Function2 class stand for four different preview composables that take no arguments.
 * The variant number, fixed at construction, picks which one runs. invoke casts its first argument
 * to Composer, ignores the second, and returns Unit after the chosen call.
 */
package app.compose.previews2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeletonKt;
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;
import com.zalvator.designsystem.compose.button.BlueprintButtonKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComponentsLambda implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The parameters come in the order changed then variant, which is the reverse of the field
     * declarations, so callers must keep that order.
     */
    public PreviewComponentsLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Variant 0 draws OptionPaymentSkeleton, 1 draws PreviewButtonDisable and 2 draws
        // PreviewPaymentMethodTag. Any other value, including negative ones, falls to the warning
        // snackbar preview.
        switch (this.variant) {
            case 0:
                // Every branch ORs 1 into the captured flags (4 becomes 5) before
                // updateChangedFlags, so the branches differ only in the target they call.
                CheckoutSkeletonKt.OptionPaymentSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintButtonKt.PreviewButtonDisable(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                PaymentMethodScreenKt.PreviewPaymentMethodTag(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarWarningDefaultNormalWidth(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
