package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.SummarySectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs PriceBreakdownSummaryItem with title, amount and currency.
 */
public final class PriceBreakdownSummaryItemContent implements Function2 {
    public final String title;
    public final double amount;
    public final String currency;
    public final int changedFlags;
    public PriceBreakdownSummaryItemContent(String title, double amount, String currency, int changed) {
        this.title = title;
        this.amount = amount;
        this.currency = currency;
        this.changedFlags = changed;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 forces recomposition; the flags are taken from the original call.
        SummarySectionKt.PriceBreakdownSummaryItem(this.title, this.amount, this.currency, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
