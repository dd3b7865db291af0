/*
 * Keeps a discount string, a modifier and the changed and defaults masks, and on each invoke
 * passes them in that order to DiscountTag together with the supplied Composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.product.DiscountTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiscountTagContent implements Function2 {

    public final String discount;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The two int masks come before the modifier and the discount string, which differs from the
     * field order, so positional callers must follow this signature.
     */
    public DiscountTagContent(int changed, int defaults, Modifier modifier, String discount) {
        this.discount = discount;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A stored changed of 2 becomes 3 here before updateChangedFlags; changedArg plays no
        // part.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DiscountTagKt.DiscountTag(this.discount, this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
