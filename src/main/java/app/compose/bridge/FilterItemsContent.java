package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterSidePanelKt;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for FilterItems, holding its state, model, range value and content slot.
 */
public final class FilterItemsContent implements Function2 {
    public final MutableState $expandedState;
    public final ProductSearchFilterModel $filterModel;
    public final long $rangeValue;
    public final Function2 $content;
    public final int $changed;
    public final int $default;

    public FilterItemsContent(MutableState mutableState, ProductSearchFilterModel productSearchFilterModel, long j, Function2 function2, int i, int i2) {
        this.$expandedState = mutableState;
        this.$filterModel = productSearchFilterModel;
        this.$rangeValue = j;
        this.$content = function2;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The low changed bit is set so the restarted FilterItems call recomposes rather than
        // skipping.
        FilterSidePanelKt.FilterItems(this.$expandedState, this.$filterModel, this.$rangeValue, this.$content, ((Composer) p1), RecomposeScopeImplKt.updateChangedFlags(
                this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
