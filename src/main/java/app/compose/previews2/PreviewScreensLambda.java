/*
 * Uses a variant number to pick which of four composables a shared Function2 instance draws. These
 * are the full checkout skeleton, a filter pictogram preview, a mobile banking section preview and
 * a success snackbar preview. invoke casts the first argument to Composer, ignores the second, and
 * returns Unit.
 */
package app.compose.previews2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterPictogramKt;
import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeletonKt;
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewScreensLambda implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The constructor takes changed before variant, even though the fields are declared in the
     * opposite order.
     */
    public PreviewScreensLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only 0, 1 and 2 have their own branch. Any other variant runs
        // PreviewBlueprintSnackbarSuccessWithAction.
        switch (this.variant) {
            case 0:
                // The flags are OR-ed with 1 (for example 2 becomes 3) and passed through
                // updateChangedFlags, and every branch does this the same way.
                CheckoutSkeletonKt.CheckoutSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                FilterPictogramKt.PreviewPictogramFilter(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                PaymentMethodScreenKt.PreviewPaymentMobileBankingTypeSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarSuccessWithAction(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
