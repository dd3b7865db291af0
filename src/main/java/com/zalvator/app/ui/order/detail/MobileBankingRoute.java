/*
 * Renders the mobile banking payment destination of the order detail graph. A back callback keyed
 * on the activity and a one-argument handler keyed on the activity and the NavHostController are
 * each cached in a composition group, then handed to PaymentMobileBankingScreen. A cached callback
 * is recreated only when a key instance differs from the one in the previous composition.
 */
package com.zalvator.app.ui.order.detail;

import app.compose.skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.ui.callbacks8.MultiEventHandler;

import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MobileBankingRoute implements Function4 {
    public final OrderDetailComposeActivity activity;
    public final NavHostController navController;

    public MobileBankingRoute(OrderDetailComposeActivity activity, NavHostController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope registerScreen = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        int changedFlags = ScopeParameterHelpers.checkedChanged((Number) changedArg, registerScreen, "$this$registerScreen", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(164120276, changedFlags, -1, "com.zalvator.app.ui.order.detail.OrderDetailComposeActivity.OrderDetailNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderDetailComposeActivity.kt:593)");
        }
        composer.startReplaceGroup(5004770);
        boolean changedInstance = composer.changedInstance(this.activity);
        final OrderDetailComposeActivity orderDetailComposeActivity = this.activity;
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // Back goes through the activity's OnBackPressedDispatcher rather than the controller,
            // so enabled back callbacks registered there get the event first. The activity's
            // default back behaviour runs only when none of them handles it.
            rememberedValue = (Function0<Unit>) () -> {
                orderDetailComposeActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onBack = (Function0) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1633490746);
        boolean changedInstance2 = composer.changedInstance(this.activity) | composer.changedInstance(this.navController);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            // MultiEventHandler receives 0 as its first argument together with the activity and
            // the controller; the same instance is reused until either key changes.
            rememberedValue2 = new MultiEventHandler(0, this.activity, this.navController);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        // The first argument is null, followed by the cached back callback and the cached handler.
        PaymentMobileBankingScreenKt.PaymentMobileBankingScreen(null, onBack, (Function1) rememberedValue2, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
