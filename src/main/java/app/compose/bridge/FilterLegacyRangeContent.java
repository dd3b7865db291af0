/*
 * Restart callback for FilterLegacyRange. It keeps the range state, the filter model, a selected
 * long value, the change callback and two flag words. On invoke it replays the call with the
 * runtime's composer and leaves its second argument unread.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterKeypadKt;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterLegacyRangeContent implements Function2 {
    /**
     * A MutableState passed by reference, so the replay reads its current value, not a copy.
     */
    public final MutableState rangeState;
    public final ProductSearchFilterModel filterModel;
    /**
     * Unlike rangeState, this long is frozen at construction.
     */
    public final long selectedValue;
    public final Function2 onRangeChanged;
    public final int changedFlags;
    public final int defaultFlags;

    public FilterLegacyRangeContent(MutableState rangeState, ProductSearchFilterModel productSearchFilterModel, long selectedValue, Function2 onRangeChanged, int changed, int defaultFlags) {
        this.rangeState = rangeState;
        this.filterModel = productSearchFilterModel;
        this.selectedValue = selectedValue;
        this.onRangeChanged = onRangeChanged;
        this.changedFlags = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // OR-ing in 1 forces this replay; defaultFlags is passed on as captured.
        FilterKeypadKt.FilterLegacyRange(this.rangeState, this.filterModel, this.selectedValue, this.onRangeChanged, ((Composer) composerArg), RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
