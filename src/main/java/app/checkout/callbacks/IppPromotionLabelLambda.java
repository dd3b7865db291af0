/*
 * Re-invokes the bank cell composable in the captured row scope with a title, value, unit and
 * weight stored at construction, then returns Unit after that one call. The second invoke argument
 * is not read.
 */
package app.checkout.callbacks;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.IPPPromotionDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IppPromotionLabelLambda implements Function2 {
    public final RowScope scope;
    public final String title;
    public final String value;
    public final String unit;
    /**
     * Handed to BankCell as is; no range check happens here.
     */
    public final float weight;
    public final int changed;

    public IppPromotionLabelLambda(RowScope scope, String title, String value, String unit, float weight, int changed) {
        this.scope = scope;
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.weight = weight;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // The lowest bit is ORed into the stored mask first, so 0 becomes 1 and odd values stay
        // the same.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        IPPPromotionDetailsScreenKt.BankCell(this.scope, this.title, this.value, this.unit, this.weight, composer, updated);
        return Unit.INSTANCE;
    }
}
