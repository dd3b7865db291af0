/*
 * Renders the payment pending destination. It builds one no-argument callback from the current
 * back-stack entry and the navigation actions, and passes it to PaymentPendingScreen. Unlike the
 * sibling routes that are keyed on the activity, this callback is keyed on the entry itself, so
 * each new pending entry gets a fresh callback while recompositions of the same entry reuse the
 * stored one.
 */
package com.zalvator.app.ui.checkout;

import app.cart.callbacks.DeferredActionTask;

import app.compose.skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.payment.compose.pending.PaymentPendingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class PaymentPendingRoute implements Function4 {
    /**
     * The only state this route holds; it keeps no activity reference.
     */
    public final CheckoutNavigationActions navigationActions;

    public PaymentPendingRoute(CheckoutNavigationActions navigationActions) {
        this.navigationActions = navigationActions;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        int changedFlags = ScopeParameterHelpers.checkedChanged((Number) changedArg, animatedContentScope, "$this$registerScreen", navBackStackEntry, "backStackEntry");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(865326768, changedFlags, -1, "com.zalvator.app.ui.checkout.CheckoutComposeActivity.CheckoutNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutComposeActivity.kt:405)");
        }
        composer.startReplaceGroup(-1633490746);
        // Including navBackStackEntry in the key ties the callback to this exact destination
        // instance. Without it, a callback that still captures an earlier entry could be reused
        // after navigation.
        boolean changed = composer.changedInstance(navBackStackEntry) | composer.changedInstance(this.navigationActions);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DeferredActionTask(1, navBackStackEntry, this.navigationActions);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The screen's first parameter falls back to its default through the null value and the
        // mask 1, and the remembered callback is its only explicit argument.
        PaymentPendingScreenKt.PaymentPendingScreen(null, (Function0) rememberedValue, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
