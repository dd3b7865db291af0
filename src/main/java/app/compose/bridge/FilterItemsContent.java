/*
 * Restart callback for FilterItems. It stores the expanded state, the filter model, a long value,
 * the content lambda and two flag words, then calls FilterItems again with them when Compose
 * restarts that scope.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterSidePanelKt;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterItemsContent implements Function2 {
    public final MutableState expandedState;
    public final ProductSearchFilterModel filterModel;
    /**
     * A primitive long copied at construction, so a replay reuses the value from the first call
     * even if the source has since changed.
     */
    public final long rangeValue;
    public final Function2 content;
    public final int changedFlags;
    /**
     * Passed through unchanged, unlike changedFlags, which gets bit 0 set.
     */
    public final int defaultFlags;

    public FilterItemsContent(MutableState expandedState, ProductSearchFilterModel productSearchFilterModel, long rangeValue, Function2 content, int changed, int defaultFlags) {
        this.expandedState = expandedState;
        this.filterModel = productSearchFilterModel;
        this.rangeValue = rangeValue;
        this.content = content;
        this.changedFlags = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The composer argument is cast without a check. The second argument is ignored, and the
        // forced bit comes from the captured flags instead.
        FilterSidePanelKt.FilterItems(this.expandedState, this.filterModel, this.rangeValue, this.content, ((Composer) composerArg), RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
