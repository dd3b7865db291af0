/*
 * Replays one RelatedProductWithCategorySection call with a captured title, StateFlow and two
 * click handlers whenever invoke receives a Composer. It passes the flow itself rather than a
 * snapshot of its value, so every replay hands the section the same flow object.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.RelatedProductWithCategorySectionKt;
import com.zalvator.model.model.detail.ViewTitleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class RelatedProductSectionBlock implements Function2 {
    public final ViewTitleModel title;
    public final StateFlow state;
    public final Function0 onClick;
    public final Function2 onItemClick;
    public final int changedFlags;

    public RelatedProductSectionBlock(ViewTitleModel title, StateFlow state, Function0 onClick, Function2 onItemClick, int changedFlags) {
        this.title = title;
        this.state = state;
        this.onClick = onClick;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // changedFlags gets bit 0 set before updateChangedFlags, e.g. 0 becomes 1, and the second
        // invoke argument is ignored.
        RelatedProductWithCategorySectionKt.RelatedProductWithCategorySection(this.title, this.state, this.onClick, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
