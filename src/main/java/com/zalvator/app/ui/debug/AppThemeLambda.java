/*
 * Root composable set up for the debug activity. Unless it skips, it creates a remembered
 * NavHostController and renders AppTheme around a remembered composable lambda. That lambda is
 * built from NavHostContent, which receives the controller and the activity.
 */
package com.zalvator.app.ui.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.zalvator.designsystem.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppThemeLambda implements Function2 {
    public final DebugActivity activity;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Same skip test as the other bodies: for example, flags 2 with a skipping composer go to
        // skipToGroupEnd.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1217831923, changedFlags, -1, "com.zalvator.app.ui.debug.DebugActivity.onCreate.<anonymous>.<anonymous> (DebugActivity.kt:35)");
            }
            // rememberNavController with no extra navigators returns the same controller across
            // recompositions, so navigation state lasts as long as this group stays composed.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // rememberComposableLambda keeps one lambda object under a fixed key and updates its
            // block, so AppTheme sees a stable content parameter.
            ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(2036068702, true, new NavHostContent(navController, this.activity), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public AppThemeLambda(DebugActivity activity) {
        this.activity = activity;
    }
}
