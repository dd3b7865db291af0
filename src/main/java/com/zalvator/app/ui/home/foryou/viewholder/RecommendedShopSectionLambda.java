/*
 * Compose body for the recommended shop view holder. Unless skipped, it passes the captured
 * StateFlow and the handler from the holder's getOnItemSelected() to RecommendedShopSection, which
 * lives in RecomendedShopSectionKt. It wraps that call in trace events only while tracing is in
 * progress.
 */
package com.zalvator.app.ui.home.foryou.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.home.foryou.viewmodel.RecommendedShopUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class RecommendedShopSectionLambda implements Function2 {
    /**
     * Set once in the constructor and never reassigned, so this instance always renders the same
     * flow.
     */
    public final StateFlow<RecommendedShopUiState> uiState;
    public final RecommendedShopSectionViewHolder viewHolder;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Flags with low bits 2, such as 6, allow a skip when the composer is skipping; any other
        // low-bit value renders.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(970262015, changedFlags, -1, "com.zalvator.app.ui.home.foryou.viewholder.RecommendedShopSectionViewHolder.bind.<anonymous>.<anonymous> (RecommendedShopSectionViewHolder.kt:25)");
            }
            // The handler comes through the getter on each run, so the holder decides its current
            // value.
            RecomendedShopSectionKt.RecommendedShopSection(this.uiState, this.viewHolder.getOnItemSelected(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * An unchecked cast stores a subtype flow as the exact field type, with no runtime check.
     */
    public RecommendedShopSectionLambda(StateFlow<? extends RecommendedShopUiState> uiState, RecommendedShopSectionViewHolder viewHolder) {
        this.uiState = (StateFlow<RecommendedShopUiState>) uiState;
        this.viewHolder = viewHolder;
    }
}
