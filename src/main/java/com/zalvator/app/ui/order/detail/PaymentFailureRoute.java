/*
 * Renders the payment failure destination of the order detail graph from the back stack entry's
 * arguments. It reads a PaymentErrorArgs parcelable stored under the key "paymentError" and, only
 * when one is present, shows PaymentFailScreen with an action callback cached against the
 * activity. Without that argument the destination draws nothing and only the trace calls run.
 */
package com.zalvator.app.ui.order.detail;

import app.compose.skeleton.ScopeParameterHelpers;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.checkout.model.PaymentErrorArgs;
import com.zalvator.app.R;
import com.zalvator.app.ui.payment.fail.PaymentFailedKt;
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction;
import com.zalvator.app.util.extensions.BundleExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PaymentFailureRoute implements Function4 {
    public final OrderDetailComposeActivity activity;

    public PaymentFailureRoute(OrderDetailComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope registerScreen = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        int changedFlags = ScopeParameterHelpers.checkedChanged((Number) changedArg, registerScreen, "$this$registerScreen", backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1927409261, changedFlags, -1, "com.zalvator.app.ui.order.detail.OrderDetailComposeActivity.OrderDetailNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderDetailComposeActivity.kt:565)");
        }
        // An entry with no arguments gets an empty Bundle, so the typed lookup below always has a
        // Bundle to read from.
        Bundle arguments = backStackEntry.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        PaymentErrorArgs paymentErrorArgs = BundleExtKt.getParcelableCompat(arguments, "paymentError", PaymentErrorArgs.class);
        // A null result skips the whole block, including the remember group, so no screen is drawn
        // and no callback is created.
        if (paymentErrorArgs != null) {
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(this.activity);
            final OrderDetailComposeActivity orderDetailComposeActivity = this.activity;
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // The callback splits actions in two. ContactSupport opens the text of a string
                // resource as an external link through the activity's routable, and every other
                // PaymentFailAction finishes the activity.
                rememberedValue = (Function1<PaymentFailAction, Unit>) action -> {
                    if (action instanceof PaymentFailAction.ContactSupport) {
                        orderDetailComposeActivity.getRoutable().openLinkExternal(orderDetailComposeActivity, orderDetailComposeActivity.getString(R.string.line_zalvator));
                    } else {
                        orderDetailComposeActivity.finish();
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            PaymentFailedKt.PaymentFailScreen(paymentErrorArgs, (Function1) rememberedValue, composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
