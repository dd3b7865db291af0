/*
 * Renders the saved card payment destination. It remembers one single-argument callback built from
 * the activity and passes it to PaymentMyCardScreen, leaving the screen's first parameter at its
 * default. The callback is rebuilt only when the activity instance changes.
 */
package com.zalvator.app.ui.checkout;

import app.ui.callbacks3.ActionFunction1;

import app.compose.skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.payment.compose.card.PaymentMyCardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PaymentMyCardRoute implements Function4 {
    public final CheckoutComposeActivity activity;

    public PaymentMyCardRoute(CheckoutComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        // The back-stack entry is checked under the name $unused$var$. This route never reads it
        // afterwards.
        int changedFlags = ScopeParameterHelpers.checkedChanged((Number) changedArg, animatedContentScope, "$this$registerScreen", navBackStackEntry, "$unused$var$");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-277020817, changedFlags, -1, "com.zalvator.app.ui.checkout.CheckoutComposeActivity.CheckoutNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutComposeActivity.kt:385)");
        }
        composer.startReplaceGroup(5004770);
        // changedInstance compares by identity. A different activity object, for example one
        // created after a configuration change, therefore produces a new callback, while
        // recompositions with the same activity reuse the stored one.
        boolean changedInstance = composer.changedInstance(this.activity);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ActionFunction1(this.activity, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // A default mask of 1 makes the null first argument fall back to the screen's own default.
        // The callback goes to the single Function1 parameter.
        PaymentMyCardScreenKt.PaymentMyCardScreen(null, (Function1) rememberedValue, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
