/*
 * Compose body for the suggested-by-lifestyle view holder. It passes the captured StateFlow, the
 * title handler and the item handler to SuggestedByLifestyleSection, with both handlers obtained
 * through the holder's getters at call time. The body is skipped when the composer reports
 * skipping and the low two bits of the flags are 2.
 */
package com.zalvator.app.ui.home.foryou.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.home.foryou.viewmodel.SuggestedByLifestyleUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class SuggestedByLifestyleSectionLambda implements Function2 {
    /**
     * Captured once; new state reaches the section through this flow, not through a new field
     * value.
     */
    public final StateFlow<SuggestedByLifestyleUiState> uiState;
    public final SuggestedByLifestyleSectionViewHolder viewHolder;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // For example, flags 2 on a skipping composer take the skip branch, while flags 0 always
        // render.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(863773977, changedFlags, -1, "com.zalvator.app.ui.home.foryou.viewholder.SuggestedByLifestyleSectionViewHolder.bind.<anonymous>.<anonymous> (SuggestedByLifestyleSectionViewHolder.kt:26)");
            }
            // The title handler precedes the item handler, and both are fetched fresh from the
            // holder on each run.
            SuggestedByLifestyleSectionKt.SuggestedByLifestyleSection(this.uiState, this.viewHolder.getOnTitleClicked(), this.viewHolder.getOnItemSelected(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The flow of a subtype is stored as the exact type through an unchecked cast, with no runtime
     * check.
     */
    public SuggestedByLifestyleSectionLambda(StateFlow<? extends SuggestedByLifestyleUiState> uiState, SuggestedByLifestyleSectionViewHolder viewHolder) {
        this.uiState = (StateFlow<SuggestedByLifestyleUiState>) uiState;
        this.viewHolder = viewHolder;
    }
}
