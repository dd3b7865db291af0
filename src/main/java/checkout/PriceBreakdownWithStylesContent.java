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
    public final Integer $labelResId;
    public final String $label;
    public final double $amount;
    public final TextStyle $labelStyle;
    public final TextStyle $valueStyle;
    public final String $value;
    public final boolean $bold;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Argument order must match the positional call in invoke.
     */
    public PriceBreakdownWithStylesContent(Integer num, String str, double d, TextStyle textStyle, TextStyle textStyle2, String str2, boolean z, int i, int i2) {
        this.$labelResId = num;
        this.$label = str;
        this.$amount = d;
        this.$labelStyle = textStyle;
        this.$valueStyle = textStyle2;
        this.$value = str2;
        this.$bold = z;
        this.$$changed = i;
        this.$$changed1 = i2;
    }
    @Override
    public final Object invoke(Object composer, Object changedRaw) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedRaw).intValue();
        // Only the first word gets the forced bit 1; the second is forwarded as captured.
        int $composer = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean z = this.$bold;
        int $force = this.$$changed1;
        SummarySectionKt.PriceBreakdownDetailItem(this.$labelResId, this.$label, this.$amount, this.$labelStyle, this.$valueStyle, this.$value, z, composer2, $composer, $force);
        return Unit.INSTANCE;
    }
}
