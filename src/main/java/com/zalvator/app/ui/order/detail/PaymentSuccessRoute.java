/*
 * Renders the payment success destination of the order detail graph. It reads PaymentSuccessArgs
 * from the back stack entry's arguments under the key "paymentSuccess" and, only when present,
 * shows PaymentSuccessScreen with an action handler cached against the activity. With no such
 * argument the destination draws nothing and only the trace calls run.
 */
package com.zalvator.app.ui.order.detail;

import app.ui.callbacks4.ViewActionHandler;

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

public final class PaymentSuccessRoute implements Function4 {
    public final OrderDetailComposeActivity activity;

    public PaymentSuccessRoute(OrderDetailComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope registerScreen = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        int changedFlags = ScopeParameterHelpers.checkedChanged((Number) changedArg, registerScreen, "$this$registerScreen", backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(276028498, changedFlags, -1, "com.zalvator.app.ui.order.detail.OrderDetailComposeActivity.OrderDetailNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderDetailComposeActivity.kt:517)");
        }
        // Missing arguments become an empty Bundle, so the typed lookup always has a Bundle to
        // read from.
        Bundle arguments = backStackEntry.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        PaymentSuccessArgs paymentSuccessArgs = BundleExtKt.getParcelableCompat(arguments, "paymentSuccess", PaymentSuccessArgs.class);
        // A null result skips both the remember group and the screen call.
        if (paymentSuccessArgs != null) {
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(this.activity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // ViewActionHandler is built from the activity and 7 and kept until the activity
                // instance changes.
                rememberedValue = new ViewActionHandler(this.activity, 7);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The first argument is null, followed by the success arguments and the cached
            // handler.
            PaymentSuccessKt.PaymentSuccessScreen(null, paymentSuccessArgs, (Function1) rememberedValue, composer, 0, 1);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
