/*
 * Compose restart block for PriceBreakdownDetailItem. It holds one call's label, amount, currency,
 * highlight flag and bitmasks, and replays that call when invoked with a Composer.
 */
package vb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.success.PaymentSuccessKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceDetailUpdate implements Function2 {
    public final String label;
    /**
     * Stored and passed as a primitive double, so there is no null case for the amount.
     */
    public final double amount;
    public final String currency;
    public final boolean highlighted;
    public final int changedFlags;
    public final int defaultFlags;

    public PriceDetailUpdate(String label, double amount, String currency, boolean highlighted, int changedFlags, int defaultFlags) {
        this.label = label;
        this.amount = amount;
        this.currency = currency;
        this.highlighted = highlighted;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The arguments go in constructor order; only changedFlags gets its low bit set, for
        // example 0 becomes 1, and defaultFlags passes through as is.
        PaymentSuccessKt.PriceBreakdownDetailItem(this.label, this.amount, this.currency, this.highlighted, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
