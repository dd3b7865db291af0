/*
 * Keeps a list of metrics and the changed mask so VariantMetrics can be called again with them on
 * each invoke; this call takes no defaults mask.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.product.VariantMetricsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VariantMetricsListContent implements Function2 {

    public final List metrics;
    public final int changed;

    public VariantMetricsListContent(List metrics, int changed) {
        this.metrics = metrics;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A stored changed of 2 is passed as 3 into updateChangedFlags, and changedArg is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VariantMetricsKt.VariantMetrics(this.metrics, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
