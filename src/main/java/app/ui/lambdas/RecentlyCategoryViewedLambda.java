/*
 * Replays the RecentlyCategoryViewed composable with an already-resolved Success state and a
 * two-argument selection callback captured at construction, so each Compose invocation redraws the
 * same content.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.RecentlyCategoryViewedSectionKt;
import com.zalvator.app.ui.home.foryou.viewmodel.RecentlyCategoryViewedUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecentlyCategoryViewedLambda implements Function2 {
    /**
     * Holds a concrete success state rather than a flow, unlike
     * RecentlyCategoryViewedSectionLambda, which captures a StateFlow.
     */
    public final RecentlyCategoryViewedUiState.Success success;
    public final Function2 onItemSelected;
    public final int changed;

    public RecentlyCategoryViewedLambda(RecentlyCategoryViewedUiState.Success success, Function2 onItemSelected, int changed) {
        this.success = success;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int updatedFlags;
        Composer composer = (Composer) composerObject;
        // Uses the captured changed value with bit 0 forced, so 8 becomes 9, rather than the
        // changedObject passed in.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RecentlyCategoryViewedSectionKt.RecentlyCategoryViewed(success, onItemSelected, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
