/*
 * Composable content that sets up the maintenance navigation host. It starts at the AdviceTips
 * screen route and builds its graph with a MaintenanceNavGraph made from the nav controller, the
 * activity and three string arguments. The graph builder is remembered in the composition and
 * rebuilt only when a string changes by equality or the controller or activity changes by
 * identity.
 */
package com.zalvator.app.ui.maintenance;

import app.compose.runtime.MaintenanceNavGraph;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdviceTipsNavHost implements Function2 {
    public final NavHostController navController;
    /**
     * The three strings are forwarded to the graph builder as given, and no null or empty check is
     * made here.
     */
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final AdviceTipsActivity activity;

    public AdviceTipsNavHost(NavHostController navController, AdviceTipsActivity activity, String firstArg, String secondArg, String thirdArg) {
        this.navController = navController;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skip when the arguments are unchanged and the composer allows skipping
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(495287374, intValue, -1, "com.zalvator.app.ui.maintenance.AdviceTipsActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AdviceTipsActivity.kt:65)");
            }
            // The route is read from Screen.AdviceTips on each composition and used as the NavHost
            // start destination.
            String route = Screen.AdviceTips.INSTANCE.getRoute();
            NavHostController navHostController = this.navController;
            composer.startReplaceGroup(-1224400529);
            // The checks are joined with the non-short-circuit | so every changed call runs and
            // records its current value, even after an earlier one reports a change. With || the
            // later calls would be skipped, and the next comparison would be made against stale
            // values.
            boolean changed = composer.changed(this.firstArg) | composer.changed(this.secondArg) | composer.changed(this.thirdArg) | composer.changedInstance(navHostController);
            AdviceTipsActivity adviceTipsActivity = this.activity;
            boolean changedInstance = changed | composer.changedInstance(adviceTipsActivity);
            Object rememberedValue = composer.rememberedValue();
            // For example, on the first composition the slot is Empty, so a builder is made. On a
            // later composition with the same five inputs, every check is false and the slot is
            // filled, so the stored builder is reused.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                NavHostController navHostController2 = this.navController;
                String str = this.firstArg;
                String str2 = this.secondArg;
                String str3 = this.thirdArg;
                rememberedValue = new MaintenanceNavGraph(navHostController2, adviceTipsActivity, str, str2, str3);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The remembered builder is cast to Function1 and passed as the graph-building block,
            // while the null arguments leave the remaining NavHost parameters at their defaults.
            NavHostKt.NavHost(navHostController, route, null, null, null, null, null, null, null, (Function1) rememberedValue, composer, 0, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
