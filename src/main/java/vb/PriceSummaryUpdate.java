/*
 * Compose restart block for PriceBreakdownSummaryItem that replays one call with its captured
 * label, amount and currency.
 */
package vb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.success.PaymentSuccessKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceSummaryUpdate implements Function2 {
    public final double amount;
    public final String currency;
    public final String label;
    public final int changedFlags;

    /**
     * Label comes first in both the constructor and the replayed call, even though the fields list
     * amount first.
     */
    public PriceSummaryUpdate(String label, double amount, String currency, int changedFlags) {
        this.label = label;
        this.amount = amount;
        this.currency = currency;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // No default mask is passed, and the captured flags gain their low bit, for example 12
        // becomes 13.
        PaymentSuccessKt.PriceBreakdownSummaryItem(this.label, this.amount, this.currency, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
