/*
 * Outer composable content of the loyalty request-info screen: it applies AppTheme and nests a
 * LoyaltyRequestInfoContent, built from the same activity and request type, as the theme's
 * content. The nested lambda is wrapped with rememberComposableLambda under the same key that
 * LoyaltyRequestInfoContent uses for its trace event.
 */
package com.zalvator.app.ui.loyalty.personalization;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zalvator.designsystem.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoyaltyRequestInfoThemedContent implements Function2 {
    public final LoyaltyRequestInfoActivity activity;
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
                ComposerKt.traceEventStart(1196818828, changed, -1, "com.zalvator.app.ui.loyalty.personalization.LoyaltyRequestInfoActivity.onCreate.<anonymous>.<anonymous> (LoyaltyRequestInfoActivity.kt:54)");
            }
            // A new LoyaltyRequestInfoContent is allocated on every run, but
            // rememberComposableLambda keeps one remembered wrapper and swaps in the new block.
            // AppTheme therefore receives a stable Function2 and can skip content whose inputs are
            // unchanged.
            ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(541923959, true, new LoyaltyRequestInfoContent(this.activity, this.requestType), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public LoyaltyRequestInfoThemedContent(LoyaltyRequestInfoActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }
}
