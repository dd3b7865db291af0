/*
 * Stores the retry and dismiss callbacks plus the flags for a ComparisonBottomSheetError call, and
 * reruns that call each time invoke gets a Composer, returning Unit.INSTANCE.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonBottomSheetErrorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComparisonBottomSheetErrorLambda implements Function2 {
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public ComparisonBottomSheetErrorLambda(Function0 onRetry, Function0 onDismiss, int changed, int defaults) {
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The stored flags get their lowest bit set first, so 0 becomes 1 and 4 becomes 5, and the
        // result goes through updateChangedFlags; defaults is passed as stored.
        ComparisonBottomSheetErrorKt.ComparisonBottomSheetError(this.onRetry, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
