/*
 * Repeats a single VariantMetricItem call for one model, forwarding its index and count each time
 * it receives a Composer; no defaults mask is stored because this call takes none.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.product.VariantMetricsKt;
import com.zalvator.model.model.product.detail.variant.VariantMetricsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VariantMetricsContent implements Function2 {

    public final VariantMetricsModel model;
    /**
     * Index and count go to VariantMetricItem after the model exactly as stored, with no bounds
     * check here.
     */
    public final int index;
    public final int count;
    public final int changed;

    public VariantMetricsContent(VariantMetricsModel model, int index, int count, int changed) {
        this.model = model;
        this.index = index;
        this.count = count;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 makes a stored changed of 0 arrive as 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VariantMetricsKt.VariantMetricItem(this.model, this.index, this.count, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
