/*
 * Compose restart block for PriceBreakdownItem_cKvzpwU. It stores the modifier, the count, two
 * labels with their text styles, a color, a breakdown text, a bold flag and both bitmasks of one
 * call, and replays that call when invoked with a Composer. invoke copies each field into a local
 * first and then passes them on in constructor order.
 */
package vb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import com.zalvator.app.ui.payment.success.PaymentSuccessKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceItemUpdate implements Function2 {
    public final Modifier modifier;
    public final Integer bookedPackageCount;
    public final String title;
    public final TextStyle titleStyle;
    public final String totalLabel;
    public final TextStyle totalStyle;
    public final Color color;
    public final String breakdown;
    public final boolean bold;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The positional parameters map to fields in order: num to bookedPackageCount, str to title,
     * textStyle to titleStyle, str2 to totalLabel, textStyle2 to totalStyle, str3 to breakdown, z
     * to bold, i to changedFlags and i2 to defaultFlags.
     */
    public PriceItemUpdate(Modifier modifier, Integer num, String str, TextStyle textStyle, String str2, TextStyle textStyle2, Color color, String str3, boolean z, int i, int i2) {
        this.modifier = modifier;
        this.bookedPackageCount = num;
        this.title = str;
        this.titleStyle = textStyle;
        this.totalLabel = str2;
        this.totalStyle = textStyle2;
        this.color = color;
        this.breakdown = str3;
        this.bold = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object obj) {
        ((Integer) obj).intValue();
        Modifier modifier = this.modifier;
        Integer num = this.bookedPackageCount;
        String str = this.title;
        TextStyle textStyle = this.titleStyle;
        String str2 = this.totalLabel;
        TextStyle textStyle2 = this.totalStyle;
        Color color = this.color;
        String str3 = this.breakdown;
        Color color2 = color;
        boolean z = this.bold;
        // The low bit is added before updateChangedFlags, for example a captured 10 becomes 11;
        // defaultFlags is not changed.
        int i = this.changedFlags | 1;
        int i2 = this.defaultFlags;
        PaymentSuccessKt.PriceBreakdownItem_cKvzpwU(modifier, num, str, textStyle, str2, textStyle2, color2, str3, z, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i), i2);
        return Unit.INSTANCE;
    }
}
