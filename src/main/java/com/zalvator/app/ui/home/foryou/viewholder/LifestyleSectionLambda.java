/*
 * Compose body for the lifestyle view holder. It passes the StateFlow itself, not a snapshot of
 * its value, to LifestyleSection, along with the holder's onItemSelected. As a result, the section
 * always reads from the flow it was given, and this lambda never reads the state.
 */
package com.zalvator.app.ui.home.foryou.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.home.foryou.viewmodel.LifestyleListingUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class LifestyleSectionLambda implements Function2 {
    public final StateFlow<LifestyleListingUiState> uiState;
    public final LifestyleSectionViewHolder viewHolder;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // The body is skipped only for flags whose low two bits are 2 while the composer is
        // skipping; for example, 10 & 3 = 2 may skip.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1312538049, changedFlags, -1, "com.zalvator.app.ui.home.foryou.viewholder.LifestyleSectionViewHolder.bind.<anonymous>.<anonymous> (LifestyleSectionViewHolder.kt:25)");
            }
            // onItemSelected is read from the holder on each run, so a replaced handler takes
            // effect on the next run.
            LifestyleSectionKt.LifestyleSection(this.uiState, this.viewHolder.onItemSelected, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accepts a flow of any subtype and stores it under the exact type through an unchecked cast,
     * with no runtime check.
     */
    public LifestyleSectionLambda(StateFlow<? extends LifestyleListingUiState> uiState, LifestyleSectionViewHolder viewHolder) {
        this.uiState = (StateFlow<LifestyleListingUiState>) uiState;
        this.viewHolder = viewHolder;
    }
}
