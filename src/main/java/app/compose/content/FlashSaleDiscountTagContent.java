/*
 * Captures the arguments for FlashSaleDiscountTag (a discount string, a modifier and the changed
 * and defaults masks) so the call can be repeated whenever this object is invoked with a Composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.product.DiscountTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlashSaleDiscountTagContent implements Function2 {

    public final String discount;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The masks come first and the discount string last, the reverse of the field order, matching
     * DiscountTagContent's constructor.
     */
    public FlashSaleDiscountTagContent(int changed, int defaults, Modifier modifier, String discount) {
        this.discount = discount;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The ORed 1 forces recomposition on restart, and the incoming changed argument is
        // never used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // This calls FlashSaleDiscountTag rather than DiscountTag, with the same argument order:
        // discount, modifier, Composer, flags, defaults.
        DiscountTagKt.FlashSaleDiscountTag(this.discount, this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
