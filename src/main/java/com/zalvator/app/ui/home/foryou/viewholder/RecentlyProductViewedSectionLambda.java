/*
 * Compose body for the recently viewed products view holder. It renders
 * RecentlyProductViewedSection with a title model and a StateFlow, both fixed at construction. It
 * also passes two handlers read from the holder on each run: onTitleClicked for the title and
 * onItemSelected for items. A run is skipped under the same low-bit rule as the other bodies.
 */
package com.zalvator.app.ui.home.foryou.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.home.foryou.viewmodel.RecentlyProductViewedUiState;
import com.zalvator.model.model.detail.ViewTitleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class RecentlyProductViewedSectionLambda implements Function2 {
    /**
     * The title model is fixed per instance, separately from the flow, so the title does not
     * change as the flow emits.
     */
    public final ViewTitleModel titleModel;
    public final StateFlow<RecentlyProductViewedUiState> uiState;
    public final RecentlyProductViewedSectionViewHolder viewHolder;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Skips only if changedFlags & 3 equals 2 and the composer is skipping; for example, flags
        // 2 qualifies, flags 5 (5 & 3 = 1) does not.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-69666795, changedFlags, -1, "com.zalvator.app.ui.home.foryou.viewholder.RecentlyProductViewedSectionViewHolder.bind.<anonymous>.<anonymous> (RecentlyProductViewedSectionViewHolder.kt:27)");
            }
            // Argument order matters: the title handler comes before the item handler, and both
            // are read from holder fields at call time.
            RecentlyProductViewedSectionKt.RecentlyProductViewedSection(this.titleModel, this.uiState, this.viewHolder.onTitleClicked, this.viewHolder.onItemSelected, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The flow parameter accepts subtypes and is narrowed to the field type by an unchecked cast.
     */
    public RecentlyProductViewedSectionLambda(ViewTitleModel titleModel, StateFlow<? extends RecentlyProductViewedUiState> uiState, RecentlyProductViewedSectionViewHolder viewHolder) {
        this.titleModel = titleModel;
        this.uiState = (StateFlow<RecentlyProductViewedUiState>) uiState;
        this.viewHolder = viewHolder;
    }
}
