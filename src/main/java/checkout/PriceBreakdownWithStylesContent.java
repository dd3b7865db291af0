package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.zalvator.app.ui.checkout.component.SummarySectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for PriceBreakdownDetailItem, which carries a second flag word for its extra
 * parameters.
 */
public final class PriceBreakdownWithStylesContent implements Function2 {
    public final Integer labelResId;
    public final String label;
    public final double amount;
    public final TextStyle labelStyle;
    public final TextStyle valueStyle;
    public final String value;
    public final boolean bold;
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Argument order must match the positional call in invoke.
     */
    public PriceBreakdownWithStylesContent(Integer labelResId, String label, double amount, TextStyle labelStyle, TextStyle valueStyle, String value, boolean bold, int changed, int changed1) {
        this.labelResId = labelResId;
        this.label = label;
        this.amount = amount;
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
        this.value = value;
        this.bold = bold;
        this.changedFlags = changed;
        this.changedFlags1 = changed1;
    }
    @Override
    public final Object invoke(Object composer, Object changedRaw) {
        // Only the first word gets the forced bit 1; the second is forwarded as captured.
        SummarySectionKt.PriceBreakdownDetailItem(this.labelResId, this.label, this.amount, this.labelStyle, this.valueStyle, this.value, this.bold, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
        return Unit.INSTANCE;
    }
}
