/*
 * Composable body for the bottom sheet's content slot. Each invoke either skips or calls the
 * fragment's BottomSheetContent with the given composer, and brackets that call with trace events
 * only while tracing is active.
 */
package com.zalvator.app.ui.common.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda implements Function2 {
    public final ComposeWithStickyFooterBottomSheetFragment fragment;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of changedFlags equal 2 and the composer is
        // skipping. For example, flags 6 gives 6 & 3 = 2, so this group may skip, while flags 0
        // gives 0, so it always runs.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(343632641, changedFlags, -1, "com.zalvator.app.ui.common.bottomsheet.ComposeWithStickyFooterBottomSheetFragment.initView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ComposeWithStickyFooterBottomSheetFragment.kt:28)");
            }
            // Passes 0 as the changed flags, so BottomSheetContent does its own change checks.
            this.fragment.BottomSheetContent(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps what the previous composition emitted for this group instead of calling the
            // fragment again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public BottomSheetContentLambda(ComposeWithStickyFooterBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
