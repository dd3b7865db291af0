/*
 * Keeps a modifier, a count, an expanded flag and two flag ints, so that invoking this object with
 * a Composer calls the show-all composable again with those values and returns Unit.
 */
package payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link PaymentMethodScreenKt#PaymentMethodShowAll}.
 */
public final class PaymentMethodShowAllLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Passed as given with no range check here, so zero or a negative count reaches the composable
     * unchanged.
     */
    public final int count;
    /**
     * Captured at construction; a later change of expansion needs a new instance, because this
     * field is final.
     */
    public final boolean expanded;
    public final int changedFlags;
    public final int defaultFlags;

    public PaymentMethodShowAllLambda(Modifier modifier, int count,
                                      boolean expanded,
                                      int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.count = count;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        final int count = this.count;
        final boolean expanded = this.expanded;
        // changedFlags gets bit 0 set before updateChangedFlags, so stored 10 becomes 11;
        // defaultFlags goes through as stored.
        PaymentMethodScreenKt.PaymentMethodShowAll(modifier, count, expanded, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
