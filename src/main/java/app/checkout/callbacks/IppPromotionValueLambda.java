/*
 * Re-invokes the title cell composable with a captured row scope, label, text resource id, weight
 * and defaults flags. Unlike the other cell lambdas, it forwards the stored defaultsFlags
 * unchanged as the final argument.
 */
package app.checkout.callbacks;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.IPPPromotionDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IppPromotionValueLambda implements Function2 {
    public final RowScope scope;
    public final String label;
    /**
     * Passed on as an int resource id; this class does not resolve it.
     */
    public final int textRes;
    public final float weight;
    public final int changed;
    public final int defaultsFlags;

    public IppPromotionValueLambda(RowScope scope, String label, int textRes, float weight, int changed, int defaultsFlags) {
        this.scope = scope;
        this.label = label;
        this.textRes = textRes;
        this.weight = weight;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument is cast to Integer but never used, so a non-Integer value would
        // still throw ClassCastException here.
        Integer unused = (Integer) p2;

        int raw = changed;
        Integer rawInt = 1;
        // The boxed 1 unboxes, so this is simply changed | 1: a stored 10 gives 11.
        int sum = raw | rawInt;
        int updated = RecomposeScopeImplKt.updateChangedFlags(sum);

        RowScope rowScope = this.scope;
        String labelValue = this.label;
        int resId = this.textRes;
        float fontWeight = this.weight;
        int localDefaults = this.defaultsFlags;
        IPPPromotionDetailsScreenKt.titleCell(rowScope, labelValue, resId, fontWeight, composer, updated, localDefaults);
        return Unit.INSTANCE;
    }
}
