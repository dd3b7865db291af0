/*
 * Inner composable content of the loyalty request-info screen: it either skips or calls
 * LoyaltyRequestInfoScreen with the activity's view model and the captured request type.
 * LoyaltyRequestInfoThemedContent places it inside AppTheme, so it renders with that theme in
 * effect.
 */
package com.zalvator.app.ui.loyalty.personalization;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.loyalty.personalization.compose.LoyaltyRequestInfoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoyaltyRequestInfoContent implements Function2 {
    public final LoyaltyRequestInfoActivity activity;
    /**
     * The request type is passed to the screen unchanged; no range is checked here.
     */
    public final int requestType;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when the arguments are unchanged and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(541923959, changed, -1, "com.zalvator.app.ui.loyalty.personalization.LoyaltyRequestInfoActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (LoyaltyRequestInfoActivity.kt:55)");
            }
            // getVm is called on each composition, so the screen receives the view model the
            // activity returns at that moment rather than one fixed when this object was built.
            LoyaltyRequestInfoScreenKt.LoyaltyRequestInfoScreen(this.activity.getVm(), this.requestType, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public LoyaltyRequestInfoContent(LoyaltyRequestInfoActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }
}
