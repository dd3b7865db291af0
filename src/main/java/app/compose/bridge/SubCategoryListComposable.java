/*
 * Repeats a SubCategoryList call with a Success state and an item-click callback captured at
 * construction whenever it is invoked with a Composer. The constructor accepts only the Success
 * case, so other states cannot be shown through this adapter.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.SubCategoryBarKt;
import com.zalvator.app.ui.product.category.SubCategoryUiState;
import com.zalvator.model.model.category.SubCategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapts Kotlin SubCategoryList(..) for composable { } lambdas. */
public final class SubCategoryListComposable implements Function2<Composer, Integer, Unit> {
    public final SubCategoryUiState.Success state;
    public final Function1<SubCategoryModel, Unit> onItemClick;
    public final int changedFlags;
    public final int extraFlags;

    public SubCategoryListComposable(SubCategoryUiState.Success state, Function1<SubCategoryModel, Unit> onItemClick,
            int changedFlags, int extraFlags) {
        this.state = state;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The caller's Integer is ignored. changedFlags gets its lowest bit set, e.g. 6 becomes 7,
        // and extraFlags is passed as stored.
        SubCategoryBarKt.SubCategoryList(state, onItemClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
