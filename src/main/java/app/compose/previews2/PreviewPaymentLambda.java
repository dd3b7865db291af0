/*
 * Routes a single Function2 instance to one of three preview composables, picked by the variant
 * number given at construction. invoke treats its first argument as the Composer, ignores the
 * second, and returns Unit.
 */
package app.compose.previews2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeletonKt;
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewPaymentLambda implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The argument order is changed first, then variant.
     */
    public PreviewPaymentLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // 0 gives OptionPaymentItem and 1 gives PreviewPaymentMethodHeader. Every other value,
        // such as 2 or -1, shows the error snackbar that has an action.
        switch (this.variant) {
            case 0:
                // Bit 0 is set in the captured flags before updateChangedFlags, the same way in
                // each branch.
                CheckoutSkeletonKt.OptionPaymentItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                PaymentMethodScreenKt.PreviewPaymentMethodHeader(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarErrorWithAction(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
