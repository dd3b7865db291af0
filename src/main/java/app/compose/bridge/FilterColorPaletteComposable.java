/*
 * Keeps a filter model and a change callback and calls FilterColorPalette with them on each
 * invocation with a Composer, so the palette can be re-run from a plain function object. Unlike
 * the item adapters, it carries no second flags value.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterColorPaletteKt;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapts FilterColorPalette(..) for composable { } lambdas. */
public final class FilterColorPaletteComposable implements Function2<Composer, Integer, Unit> {
    public final ProductSearchFilterModel filterModel;
    public final Function1<Object, Unit> onChange;
    public final int changedFlags;

    public FilterColorPaletteComposable(ProductSearchFilterModel filterModel, Function1<Object, Unit> onChange,
            int changedFlags) {
        this.filterModel = filterModel;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored. changedFlags with its lowest bit set, e.g. 2 | 1 = 3,
        // goes through updateChangedFlags.
        FilterColorPaletteKt.FilterColorPalette(filterModel, onChange, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
