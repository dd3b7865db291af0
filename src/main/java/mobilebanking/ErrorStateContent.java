/*
 * Captures one ErrorStateView call so that invoking this object with a Composer repeats it with
 * the same retry callback and masks.
 */
package mobilebanking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorStateContent implements Function2 {
    public final Function0 onRetry;
    public final int changedFlags;
    public final int dirty;

    /**
     * The constructor takes the masks before the callback, unlike the field order; callers must
     * pass changed, then dirty, then onRetry.
     */
    public ErrorStateContent(int changed, int dirty, Function0 onRetry) {
        this.onRetry = onRetry;
        this.changedFlags = changed;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Only changedFlags is adjusted here; dirty is passed on exactly as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PaymentMobileBankingScreenKt.ErrorStateView(this.onRetry, composer, updatedFlags, this.dirty);
        return Unit.INSTANCE;
    }
}
