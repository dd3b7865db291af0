/*
 * Renders the payment success destination from the PaymentSuccessArgs stored under the
 * paymentSuccess key of the back-stack entry's arguments. A missing arguments Bundle is replaced
 * with an empty one before the lookup. If no args come back, nothing is composed for this
 * destination. Otherwise a single-argument callback built from the activity is remembered and
 * passed together with the args to PaymentSuccessScreen.
 */
package com.zalvator.app.ui.checkout;

import app.ui.actions3.ScreenActionHandler;

import app.compose.skeleton.ScopeParameterHelpers;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.payment.success.PaymentSuccessKt;
import com.zalvator.app.util.extensions.BundleExtKt;
import com.zalvator.model.model.checkout.args.PaymentSuccessArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Composable route for payment success screen.
 */
public final class PaymentSuccessRoute implements Function4 {
    public final CheckoutComposeActivity activity;

    public PaymentSuccessRoute(CheckoutComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        int changedFlags = ScopeParameterHelpers.checkedChanged((Number) changedArg, animatedContentScope, "$this$registerScreen", navBackStackEntry, "backStackEntry");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1625901446, changedFlags, -1, "com.zalvator.app.ui.checkout.CheckoutComposeActivity.CheckoutNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutComposeActivity.kt:577)");
        }

        // The entry is read here because it is the only source of the success data.
        Bundle arguments = navBackStackEntry.getArguments();
        // The empty Bundle keeps the lookup below from ever receiving null.
        if (arguments == null) {
            arguments = new Bundle();
        }
        PaymentSuccessArgs paymentSuccessArgs = BundleExtKt.getParcelableCompat(arguments, "paymentSuccess", PaymentSuccessArgs.class);
        // The replace group sits inside this condition, so the remembered callback exists only
        // while args are present. It is rebuilt if the args disappear and later return.
        if (paymentSuccessArgs != null) {
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(this.activity);
            Object rememberedValue = composer.rememberedValue();
            // Keyed on the activity alone, so the callback does not change when only the args
            // differ between compositions.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenActionHandler(this.activity, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Unlike PaymentFailScreen, this screen has a defaultable first parameter. It is
            // filled through null and mask 1, followed by the args and the callback.
            PaymentSuccessKt.PaymentSuccessScreen(null, paymentSuccessArgs, (Function1) rememberedValue, composer, 0, 1);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
