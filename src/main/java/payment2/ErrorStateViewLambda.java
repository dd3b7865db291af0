/*
 * Captures an action and two flag ints, so that invoking this object with a Composer calls the
 * error state view again with that action and returns Unit.
 */
package payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link PaymentMethodScreenKt#ErrorStateView}.
 */
public final class ErrorStateViewLambda implements Function2 {
    public final Function0<Unit> action;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Both ints come before the action. Swapping changedFlags and defaultFlags at a call site
     * still compiles, so their order has to be kept by hand.
     */
    public ErrorStateViewLambda(int changedFlags, int defaultFlags, Function0<Unit> action) {
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // defaultFlags passes through unchanged, while changedFlags gets bit 0 set and goes
        // through updateChangedFlags; for example, 0 becomes 1 before that call.
        PaymentMethodScreenKt.ErrorStateView(action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
