/*
 * Calls again one of two composables that each take one extra argument and a default-flags word.
 * The variant decides which one. The extra argument is held as a plain Object and cast inside each
 * branch, so the caller must pair the right type with the right variant.
 */
package app.compose.previews2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeletonKt;
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkeletonErrorPreviewLambda implements Function2 {
    public final int variant;
    /**
     * This must be a Modifier when variant is 0 and a Function0 for any other variant. Any other
     * type throws ClassCastException when invoke runs, while null passes the cast.
     */
    public final Object argument;
    public final int changed;
    public final int defaultFlags;

    /**
     * The order is changed, defaultFlags, variant, argument, which differs from the field order.
     */
    public SkeletonErrorPreviewLambda(int changed, int defaultFlags, int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                // Variant 0 draws SummaryPriceSkeleton with the captured modifier. defaultFlags is
                // forwarded so the same parameters fall back to their defaults.
                CheckoutSkeletonKt.SummaryPriceSkeleton((Modifier) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 treats the argument as the callback for
                // PreviewErrorStateView.
                PaymentMethodScreenKt.PreviewErrorStateView((Function0) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
