/*
 * Repeats a FilterRangeCheckbox call with the filter model and change callback captured at
 * construction each time it is invoked with a Composer. This lets the range checkbox be drawn from
 * a plain two-argument function object.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterCheckboxKt;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapts FilterRangeCheckbox for composable { } lambdas. */
public final class FilterRangeCheckboxComposable implements Function2<Composer, Integer, Unit> {
    public final ProductSearchFilterModel filterModel;
    public final Function1<Object, Unit> onChange;
    public final int changedFlags;

    public FilterRangeCheckboxComposable(ProductSearchFilterModel filterModel, Function1<Object, Unit> onChange,
            int changedFlags) {
        this.filterModel = filterModel;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Ignores the Integer argument. changedFlags with its lowest bit set, e.g. 8 | 1 = 9, goes
        // through updateChangedFlags.
        FilterCheckboxKt.FilterRangeCheckbox(filterModel, onChange, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
