/*
 * Navigation destination content for the maintenance reminder settings screen. As a Function4 it
 * receives the animated content scope, the back stack entry, the Composer and the change flags,
 * then renders ReminderSettingScreen with the captured NavHostController. There is no skip check,
 * so the screen is called on every invocation.
 */
package com.zalvator.app.ui.maintenance;

import app.compose.skeleton.PathHelpersKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class AdviceTipsReminderContent implements Function4 {
    public final NavHostController navController;

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        // Checks the scope and entry arguments and yields the changed flags
        int changedFlags = PathHelpersKt.requireIntValue((Number) changedArg, animatedContentScope, "$this$registerScreen", navBackStackEntry, "$unused$var$");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(459271110, changedFlags, -1, "com.zalvator.app.ui.maintenance.AdviceTipsActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdviceTipsActivity.kt:97)");
        }
        // null is passed as the second argument, so whatever ReminderSettingScreen does without
        // that value applies here.
        ReminderSettingScreenKt.ReminderSettingScreen(this.navController, null, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public AdviceTipsReminderContent(NavHostController navController) {
        this.navController = navController;
    }
}
