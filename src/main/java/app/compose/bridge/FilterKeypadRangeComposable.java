/*
 * Holds the state, filter model, colour value, keypad content and change callback for one
 * FilterKeypadRange call, and repeats that call with them whenever it is invoked with a Composer.
 * The MutableState is shared by reference, so values written to it elsewhere are seen on the next
 * invocation, even though the field itself never changes.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterKeypadKt;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapts FilterKeypadRange(..) for composable { } lambdas. */
public final class FilterKeypadRangeComposable implements Function2<Composer, Integer, Unit> {
    public final MutableState valueState;
    public final ProductSearchFilterModel filterModel;
    /**
     * A long that is passed straight through; invoke neither reads nor converts it.
     */
    public final long colorValue;
    public final Function2 keypad;
    public final Function1<Object, Unit> onChange;
    public final int changedFlags;
    public final int extraFlags;

    public FilterKeypadRangeComposable(MutableState valueState, ProductSearchFilterModel filterModel, long colorValue,
            Function2 keypad, Function1<Object, Unit> onChange,
            int changedFlags, int extraFlags) {
        this.valueState = valueState;
        this.filterModel = filterModel;
        this.colorValue = colorValue;
        this.keypad = keypad;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored. changedFlags gains its lowest bit, e.g. 6 becomes 7,
        // and extraFlags goes through as stored.
        FilterKeypadKt.FilterKeypadRange(valueState, filterModel, colorValue, keypad, onChange, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
