/*
 * Calls NumberTimer again with the remaining seconds captured at construction and the Composer
 * given to invoke; the seconds value is final, so each new countdown value needs a new instance.
 */
package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.pending.PaymentPendingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes NumberTimer on recomposition.
public final class NumberTimerContent implements Function2 {
    public final int remainingSeconds;
    public final int changedFlags;

    public NumberTimerContent(int remainingSeconds, int changedFlags) {
        this.remainingSeconds = remainingSeconds;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Captured flags get bit 0 set and pass through updateChangedFlags; invoke's second
        // argument is not read.
        PaymentPendingScreenKt.NumberTimer(remainingSeconds, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
