/*
 * Restart callback that calls FilterSelectedSection again with the captured StateFlow of selected
 * filters, the remove callback and the runtime's composer.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterSidePanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class FilterSelectedSectionContent implements Function2 {
    /**
     * Shared by reference, so a replay sees whatever the flow holds at that moment.
     */
    public final StateFlow selectedFilterFlow;
    public final Function1 onRemove;
    public final int changedFlags;

    public FilterSelectedSectionContent(StateFlow selectedFilterFlow, Function1 onRemove, int changed) {
        this.selectedFilterFlow = selectedFilterFlow;
        this.onRemove = onRemove;
        this.changedFlags = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The changed word gets bit 0 for a forced run; this composable takes no defaults word.
        FilterSidePanelKt.FilterSelectedSection(this.selectedFilterFlow, this.onRemove, ((Composer) composerArg), RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
