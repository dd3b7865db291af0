/*
 * Renders the payment failure destination from the PaymentErrorArgs stored under the paymentError
 * key of the back-stack entry's arguments. If the entry has no arguments, an empty Bundle is read
 * instead. If the lookup yields null, nothing is composed for this destination. Otherwise a
 * single-argument callback built from the activity is remembered and passed along with the args to
 * PaymentFailScreen.
 */
package com.zalvator.app.ui.checkout;

import app.ui.callbacks2.ActionDispatcher1;

import app.compose.skeleton.ScopeParameterHelpers;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.checkout.model.PaymentErrorArgs;
import com.zalvator.app.ui.payment.fail.PaymentFailedKt;
import com.zalvator.app.util.extensions.BundleExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Composable route for payment error screen.
 */
public final class PaymentErrorRoute implements Function4 {
    public final CheckoutComposeActivity activity;

    public PaymentErrorRoute(CheckoutComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        // Unlike some sibling routes, this one reads the back-stack entry, because it is the
        // source of the screen's arguments.
        int changedFlags = ScopeParameterHelpers.checkedChanged((Number) changedArg, animatedContentScope, "$this$registerScreen", navBackStackEntry, "backStackEntry");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1526718265, changedFlags, -1, "com.zalvator.app.ui.checkout.CheckoutComposeActivity.CheckoutNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutComposeActivity.kt:617)");
        }

        Bundle arguments = navBackStackEntry.getArguments();
        // Substituting an empty Bundle means getParcelableCompat always receives a non-null
        // Bundle, even when the entry carries no arguments.
        if (arguments == null) {
            arguments = new Bundle();
        }
        PaymentErrorArgs paymentErrorArgs = BundleExtKt.getParcelableCompat(arguments, "paymentError", PaymentErrorArgs.class);
        // The replace group and its remembered callback exist only while the args are present.
        // Wrapping the group in this condition lets it enter and leave the composition without
        // shifting the slots around it.
        if (paymentErrorArgs != null) {
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(this.activity);
            Object rememberedValue = composer.rememberedValue();
            // Only the activity is compared, so each recomposition with the same activity keeps
            // the callback it created earlier.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionDispatcher1(this.activity, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Unlike the other screens here, PaymentFailScreen takes no default mask, and its
            // change flags of 0 pass every argument explicitly.
            PaymentFailedKt.PaymentFailScreen(paymentErrorArgs, (Function1) rememberedValue, composer, 0);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
