/*
 * Renders the main checkout destination of the navigation graph. On each invocation it receives
 * the animated content scope, the back-stack entry, the Composer and the change flags. It reads
 * the activity's view model, remembers one single-argument action callback built from the activity
 * and the navigation actions, and passes both to CheckoutScreen. Because the callback is rebuilt
 * only when the activity or the navigation actions change identity, the screen receives the same
 * callback object across recompositions.
 */
package com.zalvator.app.ui.checkout;

import app.ui.listeners2.ActionHandler;

import app.compose.skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Composable route for the main Checkout screen.
 */
public final class CheckoutRoute implements Function4 {
    public final CheckoutComposeActivity activity;
    public final CheckoutNavigationActions navigationActions;

    public CheckoutRoute(CheckoutComposeActivity activity, CheckoutNavigationActions navigationActions) {
        this.activity = activity;
        this.navigationActions = navigationActions;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        // The returned flags are used only by the trace event below; beyond this check, the route
        // ignores the back-stack entry.
        int changedFlags = ScopeParameterHelpers.checkedChanged((Number) changedArg, animatedContentScope, "$this$registerScreen", navBackStackEntry, "it");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1046766411, changedFlags, -1, "com.zalvator.app.ui.checkout.CheckoutComposeActivity.CheckoutNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutComposeActivity.kt:206)");
        }
        CheckoutViewModel viewModel = this.activity.getViewModel();
        composer.startReplaceGroup(-1633490746);
        // Bitwise | is used instead of || so that both changedInstance calls run on every pass and
        // each keeps its own slot in the composition. Short-circuiting would skip the second slot
        // whenever the first reported a change.
        boolean changed = composer.changedInstance(this.activity) | composer.changedInstance(this.navigationActions);
        Object rememberedValue = composer.rememberedValue();
        // A value of Empty means this group has never stored anything, which is the case on the
        // first composition.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ActionHandler(1, this.activity, this.navigationActions);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The trailing zeros are the change and default masks, so every CheckoutScreen parameter
        // is passed explicitly.
        CheckoutScreenKtKt.CheckoutScreen(this.activity, viewModel, (Function1) rememberedValue, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
