/*
 * Compose body for the recently viewed categories view holder. Each run that is not skipped hands
 * the captured StateFlow and the holder's onItemSelected to RecentlyCategoryViewedSection. Trace
 * events are recorded around that call only while tracing is enabled.
 */
package com.zalvator.app.ui.home.foryou.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.home.foryou.viewmodel.RecentlyCategoryViewedUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class RecentlyCategoryViewedSectionLambda implements Function2 {
    /**
     * The flow is captured once at construction; updates arrive through the flow, not by replacing
     * this field.
     */
    public final StateFlow<RecentlyCategoryViewedUiState> uiState;
    public final RecentlyCategoryViewedSectionViewHolder viewHolder;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // A run with changedFlags & 3 == 2 on a skipping composer reuses the prior output; for
        // example, flags 0 always renders.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-728328969, changedFlags, -1, "com.zalvator.app.ui.home.foryou.viewholder.RecentlyCategoryViewedSectionViewHolder.bind.<anonymous>.<anonymous> (RecentlyCategoryViewedSectionViewHolder.kt:25)");
            }
            // The handler is taken from the holder's field each time, not captured by this lambda.
            RecentlyCategoryViewedSectionKt.RecentlyCategoryViewedSection(this.uiState, this.viewHolder.onItemSelected, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The generic wildcard is dropped by an unchecked cast, and no element check happens at
     * runtime.
     */
    public RecentlyCategoryViewedSectionLambda(StateFlow<? extends RecentlyCategoryViewedUiState> uiState, RecentlyCategoryViewedSectionViewHolder viewHolder) {
        this.uiState = (StateFlow<RecentlyCategoryViewedUiState>) uiState;
        this.viewHolder = viewHolder;
    }
}
