/*
 * Composable body for the bottom sheet's sticky footer slot. It runs the fragment's
 * BottomSheetFooter under the same skip rule as the content slot, and emits trace start and end
 * events around that call only while tracing is on.
 */
package com.zalvator.app.ui.common.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetFooterLambda implements Function2 {
    public final ComposeWithStickyFooterBottomSheetFragment fragment;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Skipping needs both conditions: the low two bits of changedFlags equal 2, and
        // composer.getSkipping() is true. Flags 2 on a skipping composer skip the body; flags 3 (3
        // & 3 = 3) always call the footer.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2026326648, changedFlags, -1, "com.zalvator.app.ui.common.bottomsheet.ComposeWithStickyFooterBottomSheetFragment.initView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ComposeWithStickyFooterBottomSheetFragment.kt:35)");
            }
            this.fragment.BottomSheetFooter(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The footer is not re-invoked here, and the group's prior output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public BottomSheetFooterLambda(ComposeWithStickyFooterBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
