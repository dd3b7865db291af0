/*
 * Restart callback that calls FilterKeypad again with the filter model and change callback
 * captured at construction, together with the composer supplied by the runtime.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterKeypadKt;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterKeypadContent implements Function2 {
    public final ProductSearchFilterModel filterModel;
    public final Function1 onFilterChanged;
    /**
     * Only bit 0 is added before reuse; the other bits come from the first call.
     */
    public final int changedFlags;

    public FilterKeypadContent(ProductSearchFilterModel filterModel, Function1 onFilterChanged, int changed) {
        this.filterModel = filterModel;
        this.onFilterChanged = onFilterChanged;
        this.changedFlags = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // There is no defaults word, so FilterKeypad takes just the adjusted changed flags.
        FilterKeypadKt.FilterKeypad(this.filterModel, this.onFilterChanged, ((Composer) composerArg), RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
