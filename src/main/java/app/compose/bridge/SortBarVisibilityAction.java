/*
 * Writes into one shared MutableState according to the variant. Variant 0 stores
 * FilterProductSort.RECOMMENDED, 1 and 2 store false, and any other value stores true.
 */
package app.compose.bridge;

import androidx.compose.runtime.MutableState;

import com.zalvator.model.model.product.filter.FilterProductSort;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortBarVisibilityAction implements Function0<Unit> {
    // Selects which of the lambda bodies runs
    public final int variant;
    /**
     * Receives both an enum value and booleans depending on the variant, so whoever reads it must
     * match the variant used.
     */
    public final MutableState state;

    public SortBarVisibilityAction(int variant, MutableState clearBottomSheetState) {
        this.variant = variant;
        this.state = clearBottomSheetState;
    }

    @Override
    public Unit invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 resets the sort choice to RECOMMENDED instead of changing a flag.
                this.state.setValue(FilterProductSort.RECOMMENDED);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(false);
                return Unit.INSTANCE;
            // Any variant outside 0 to 2, for example 3, sets true.
            default:
                this.state.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
