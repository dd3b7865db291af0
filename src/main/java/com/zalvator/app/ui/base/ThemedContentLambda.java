/*
 * Composable body that wraps the fragment's content in AppTheme. It remembers a composable lambda
 * around SetContentLambda and passes it as the theme's content, tracing the group when tracing is
 * on.
 */
package com.zalvator.app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zalvator.designsystem.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final BaseComposeFragment fragment;

    public ThemedContentLambda(BaseComposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the inner body: low bits equal to 2 with a skipping composer reuse the
        // previous output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1072925995, changed, -1, "com.zalvator.app.ui.base.BaseComposeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (BaseComposeFragment.kt:27)");
        }
        // rememberComposableLambda keeps one lambda instance under the given key across
        // recompositions, so AppTheme receives a stable content parameter.
        ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(577041034, true, new SetContentLambda(this.fragment), composer, 54), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
