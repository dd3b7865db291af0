/*
 * Screen body that takes an AnimatedContentScope and a NavBackStackEntry and renders the debug
 * menu. It builds a two-entry list: a compose screen for Feature Settings, and an activity screen
 * whose action is a remembered LazyTaskRunner. It also remembers a function reference to the
 * activity dispatcher's onBackPressed. It then passes the nav controller, the list and that back
 * action to DebugScreen. Unlike the Function2 bodies, it has no skip branch and runs fully on
 * every invoke.
 */
package com.zalvator.app.ui.debug;

import app.ui.callbacks3.LazyTaskRunner;

import app.compose.skeleton.PathHelpers;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

public final class DebugScreenLambda implements Function4 {
    public final DebugActivity $activity;
    public final NavHostController $navController;

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The returned int serves as the flags for the trace event. The scope and back-stack entry
        // are passed with their labels alongside changedArg.
        int intValue = PathHelpers.checkedIntValue((Number) changedArg, animatedContentScope, "$this$registerScreen", navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1184680606, intValue, -1, "com.zalvator.app.ui.debug.DebugActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DebugActivity.kt:45)");
        }
        DebugMenu.ComposeScreen composeScreen = new DebugMenu.ComposeScreen("Feature Settings", Screen.FeatureSettings.INSTANCE);
        // Each remembered value is read inside its own replace group, so its slot is found at a
        // fixed position on every recomposition.
        composer.startReplaceGroup(5004770);
        boolean changedInstance = composer.changedInstance(this.$activity);
        Object rememberedLauncher = composer.rememberedValue();
        // A new LazyTaskRunner is built only on the first composition, when the slot is empty, or
        // when a different activity instance arrives. Otherwise the stored one is reused, so the
        // menu entry keeps the same Function0 object.
        if (changedInstance || rememberedLauncher == Composer.Companion.getEmpty()) {
            rememberedLauncher = new LazyTaskRunner(this.$activity, 9);
            composer.updateRememberedValue(rememberedLauncher);
        }
        composer.endReplaceGroup();
        List listOf = CollectionsKt.listOf(new DebugMenu[]{composeScreen, new DebugMenu.ActivityScreen("Example ComposeNav", (Function0) rememberedLauncher)});
        // The dispatcher is read on each run, but the reference below is rebuilt only when this
        // dispatcher instance changes.
        final OnBackPressedDispatcher onBackPressedDispatcher = this.$activity.getOnBackPressedDispatcher();
        composer.startReplaceGroup(5004770);
        boolean changedInstance2 = composer.changedInstance(onBackPressedDispatcher);
        Object rememberedBackPress = composer.rememberedValue();
        if (changedInstance2 || rememberedBackPress == Composer.Companion.getEmpty()) {
            // A reference bound to this dispatcher's onBackPressed; it is stored in the slot and
            // also used directly for this run.
            Object onBackPressedRef = new OnBackPressedReference(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0);
            composer.updateRememberedValue(onBackPressedRef);
            rememberedBackPress = onBackPressedRef;
        }
        composer.endReplaceGroup();
        // The remembered value is cast to KFunction and then to Function0, so it must implement
        // both or a ClassCastException follows. DebugScreen receives it as the back action.
        DebugScreenKt.DebugScreen(this.$navController, listOf, (Function0) ((KFunction) rememberedBackPress), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public DebugScreenLambda(NavHostController navHostController, DebugActivity debugActivity) {
        this.$navController = navHostController;
        this.$activity = debugActivity;
    }
}
