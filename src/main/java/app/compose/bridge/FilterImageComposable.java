/*
 * Repeats a FilterImage call with the filter model and change callback captured at construction
 * each time it is invoked with a Composer. Only one flags value is kept, because this call takes
 * no extra flags argument.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterImageKt;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapts FilterImage(..) for composable { } lambdas. */
public final class FilterImageComposable implements Function2<Composer, Integer, Unit> {
    public final ProductSearchFilterModel filterModel;
    public final Function1<Object, Unit> onChange;
    public final int changedFlags;

    public FilterImageComposable(ProductSearchFilterModel filterModel, Function1<Object, Unit> onChange,
            int changedFlags) {
        this.filterModel = filterModel;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Forces the lowest bit of changedFlags on before updateChangedFlags, e.g. 0 becomes 1,
        // and ignores the Integer the caller passes.
        FilterImageKt.FilterImage(filterModel, onChange, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
