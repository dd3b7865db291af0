/*
 * Renders the mobile banking payment destination with two remembered callbacks. One is a
 * no-argument back action built from the activity. The other is a single-argument navigation
 * action built from the activity and the nav controller. On every composition each is created in
 * its own replace group, always in that order, and each is rebuilt only when a captured object
 * changes identity. Both are passed to PaymentMobileBankingScreen, and the screen's first
 * parameter is left at its default.
 */
package com.zalvator.app.ui.checkout;

import app.support.lazy.ActionDispatcher;

import app.cart.callbacks.CartCheckoutNavLambda;

import app.compose.skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PaymentMobileBankingRoute implements Function4 {
    public final CheckoutComposeActivity activity;
    /**
     * Captured only by the navigation callback, so a new controller rebuilds that callback but not
     * the back action.
     */
    public final NavHostController navController;

    public PaymentMobileBankingRoute(CheckoutComposeActivity activity, NavHostController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        int changedFlags = ScopeParameterHelpers.checkedChanged((Number) changedArg, animatedContentScope, "$this$registerScreen", navBackStackEntry, "it");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-384370680, changedFlags, -1, "com.zalvator.app.ui.checkout.CheckoutComposeActivity.CheckoutNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutComposeActivity.kt:646)");
        }
        composer.startReplaceGroup(5004770);
        // The back action depends on the activity alone, so this check looks at nothing else.
        boolean activityChanged = composer.changedInstance(this.activity);
        Object rememberedBack = composer.rememberedValue();
        if (activityChanged || rememberedBack == Composer.Companion.getEmpty()) {
            rememberedBack = new ActionDispatcher(this.activity, 6);
            composer.updateRememberedValue(rememberedBack);
        }
        Function0 onBack = (Function0) rememberedBack;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1633490746);
        // The activity is compared again here because this group keeps its own slot for it. |
        // makes sure both comparisons are recorded.
        boolean changed = composer.changedInstance(this.activity) | composer.changedInstance(this.navController);
        Object rememberedNavigation = composer.rememberedValue();
        if (changed || rememberedNavigation == Composer.Companion.getEmpty()) {
            rememberedNavigation = new CartCheckoutNavLambda(1, this.activity, this.navController);
            composer.updateRememberedValue(rememberedNavigation);
        }
        composer.endReplaceGroup();
        // The null first argument with default mask 1 selects the first parameter's default.
        // onBack fills the Function0 parameter and the navigation callback fills the Function1
        // parameter.
        PaymentMobileBankingScreenKt.PaymentMobileBankingScreen(null, onBack, (Function1) rememberedNavigation, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
