package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import com.zalvator.app.ui.checkout.component.SummarySectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for PriceBreakdownItem; it needs two flag words because the composable has more
 * parameters than one word covers.
 */
public final class PriceBreakdownItemContent implements Function2 {
    public final Integer $labelResId;
    public final String $label;
    public final TextStyle $labelStyle;
    public final String $value;
    public final TextStyle $valueStyle;
    public final Color $valueColor;
    public final Integer $valueResId;
    public final String $subtitle;
    public final boolean $bold;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Arguments must keep this order; they are passed positionally to the composable.
     */
    public PriceBreakdownItemContent(Integer num, String str, TextStyle textStyle, String str2, TextStyle textStyle2, Color color, Integer num2, String str3, boolean z, int i, int i2) {
        this.$labelResId = num;
        this.$label = str;
        this.$labelStyle = textStyle;
        this.$value = str2;
        this.$valueStyle = textStyle2;
        this.$valueColor = color;
        this.$valueResId = num2;
        this.$subtitle = str3;
        this.$bold = z;
        this.$$changed = i;
        this.$$changed1 = i2;
    }
    @Override
    public final Object invoke(Object composer, Object changedRaw) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedRaw).intValue();
        // Only the first flag word is adjusted and forced; the second is passed on unchanged.
        int $composer = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SummarySectionKt.PriceBreakdownItem_IqSm_MA(this.$labelResId, this.$label, this.$labelStyle, this.$value, this.$valueStyle, this.$valueColor, this.$valueResId, this.$subtitle, this.$bold, composer2, $composer, this.$$changed1);
        return Unit.INSTANCE;
    }
}
