/*
 * Composable body that renders the fragment's own SetContent inside a skippable group, traced when
 * tracing is on; ThemedContentLambda wraps it in the app theme.
 */
package com.zalvator.app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetContentLambda implements Function2 {
    public final BaseComposeFragment fragment;

    public SetContentLambda(BaseComposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits equal 2 and the composer allows skipping, the last output is kept:
        // changed=2 gives 2&3=2 and skips, while changed=3 gives 3 and runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(577041034, changed, -1, "com.zalvator.app.ui.base.BaseComposeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseComposeFragment.kt:28)");
        }
        this.fragment.SetContent(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
