package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterKeypadKt;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for FilterLegacyRange. It re-runs it with the same range state, model, selected
 * value and callback.
 */
public final class FilterLegacyRangeContent implements Function2 {
    public final MutableState $rangeState;
    public final ProductSearchFilterModel $filterModel;
    public final long $selectedValue;
    public final Function2 $onRangeChanged;
    public final int $changed;
    public final int $default;

    public FilterLegacyRangeContent(MutableState mutableState, ProductSearchFilterModel productSearchFilterModel, long j, Function2 function2, int i, int i2) {
        this.$rangeState = mutableState;
        this.$filterModel = productSearchFilterModel;
        this.$selectedValue = j;
        this.$onRangeChanged = function2;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The low changed bit is set to force recomposition. The argument order must match
        // FilterLegacyRange's parameter list.
        FilterKeypadKt.FilterLegacyRange(this.$rangeState, this.$filterModel, this.$selectedValue, this.$onRangeChanged, ((Composer) p1), RecomposeScopeImplKt.updateChangedFlags(
                this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
