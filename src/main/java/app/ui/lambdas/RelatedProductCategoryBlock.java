/*
 * Replays one RelatedProductWithCategory call with a captured title, Success state and two click
 * handlers each time it is invoked with a Composer. It holds a single Success value fixed at
 * construction, whereas RelatedProductSectionBlock holds a StateFlow.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.RelatedProductWithCategorySectionKt;
import com.zalvator.app.ui.home.foryou.viewmodel.RelatedProductWithCategoryUiState;
import com.zalvator.model.model.detail.ViewTitleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RelatedProductCategoryBlock implements Function2 {
    public final ViewTitleModel title;
    public final RelatedProductWithCategoryUiState.Success state;
    /**
     * Takes no arguments, while onItemClick takes two.
     */
    public final Function0 onClick;
    public final Function2 onItemClick;
    public final int changedFlags;

    public RelatedProductCategoryBlock(ViewTitleModel title, RelatedProductWithCategoryUiState.Success state, Function0 onClick, Function2 onItemClick, int changedFlags) {
        this.title = title;
        this.state = state;
        this.onClick = onClick;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Uses the captured changedFlags with bit 0 set, e.g. 4 becomes 5, and invoke's second
        // argument is not read.
        RelatedProductWithCategorySectionKt.RelatedProductWithCategory(this.title, this.state, this.onClick, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
