package app.compose.previews2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeletonKt;
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda whose variant picks the target: 0 draws SummaryPriceSkeleton with a Modifier
 * argument, any other value draws PreviewErrorStateView with a Function0 argument. The argument is
 * cast per branch, so a mismatched pair throws ClassCastException.
 */
public final class SkeletonErrorPreviewLambda implements Function2 {
    public final int variant;
    public final Object argument;
    public final int changed;
    public final int defaultFlags;

    public SkeletonErrorPreviewLambda(int i, int i2, int i3, Object obj) {
        this.variant = i3;
        this.argument = obj;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Setting bit 1 forces the changed flags so the restarted call recomposes, and
                // updateChangedFlags adapts the caller's flags for the new call.
                CheckoutSkeletonKt.SummaryPriceSkeleton((Modifier) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                PaymentMethodScreenKt.PreviewErrorStateView((Function0) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
