/*
 * Restarts the price sub-header row composable with the label and index captured when the scope
 * was registered.
 */
package app.compose.scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailSummarizePriceSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummarizePriceIndexLambda implements Function2 {
    public final int index;
    public final String label;
    public final int changed;

    /**
     * Takes index before label, while the row composable receives label before index; invoke does
     * the reordering.
     */
    public SummarizePriceIndexLambda(int index, String label, int changed) {
        this.index = index;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 forces the restart.
        OrderDetailSummarizePriceSectionKt.PriceSubHeaderRow(this.label, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
