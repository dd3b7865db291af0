package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.zalvator.app.ui.checkout.component.SummarySectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for PriceBreakdownDetailItem with its changed bits and default mask.
 */
public final class PriceBreakdownWithStylesContent implements Function2 {
    public final Integer iconRes;
    public final String label;
    public final double value;
    public final TextStyle labelStyle;
    public final TextStyle valueStyle;
    public final String subTitle;
    public final boolean isNegative;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Argument order must match the positional call in invoke.
     */
    public PriceBreakdownWithStylesContent(Integer iconRes, String label, double value, TextStyle labelStyle, TextStyle valueStyle, String subTitle, boolean isNegative, int changed, int defaults) {
        this.iconRes = iconRes;
        this.label = label;
        this.value = value;
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
        this.subTitle = subTitle;
        this.isNegative = isNegative;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the changed bits get the forced bit 1; the default mask is forwarded as captured.
        SummarySectionKt.PriceBreakdownDetailItem(this.iconRes, this.label, this.value, this.labelStyle, this.valueStyle, this.subTitle, this.isNegative, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
