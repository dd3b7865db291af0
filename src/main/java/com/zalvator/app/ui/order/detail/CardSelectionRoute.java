/*
 * Renders the card selection destination of the order detail navigation graph. It builds three
 * callbacks, each cached in its own composition group, and passes them to IPPCardSelectionScreen:
 * a back action keyed on the NavHostController, a one-argument handler keyed on both the activity
 * and the controller, and an add-card action keyed on the navigation actions. A cached callback is
 * rebuilt only when one of its key instances changes, so recompositions with the same activity,
 * controller and actions reuse identical objects.
 */
package com.zalvator.app.ui.order.detail;

import app.compose.skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.ui.callbacks8.RecentPaymentMethodUpdateHandler;

import com.zalvator.app.ui.payment.compose.ipp.IPPCardSelectionScreenKtKt;
import com.zalvator.model.model.payment.CreditCardArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CardSelectionRoute implements Function4 {
    public final OrderDetailComposeActivity activity;
    public final NavHostController navController;
    public final OrderDetailNavigationActions navigationActions;

    public CardSelectionRoute(NavHostController navController, OrderDetailComposeActivity activity, OrderDetailNavigationActions navigationActions) {
        this.navController = navController;
        this.activity = activity;
        this.navigationActions = navigationActions;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope registerScreen = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        int changedFlags = ScopeParameterHelpers.checkedChanged((Number) changedArg, registerScreen, "$this$registerScreen", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1703592817, changedFlags, -1, "com.zalvator.app.ui.order.detail.OrderDetailComposeActivity.OrderDetailNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderDetailComposeActivity.kt:352)");
        }
        composer.startReplaceGroup(5004770);
        boolean changedInstance = composer.changedInstance(this.navController);
        Object rememberedValue = composer.rememberedValue();
        // On the first pass the slot is empty, so PopBackStackReference is created from the
        // controller; a later pass with a different controller instance replaces it.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new PopBackStackReference(this.navController);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onBackClick = (Function0) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1633490746);
        // The single | runs both changedInstance checks every time, so the composer sees the same
        // sequence of checks on each pass, and a change in either key rebuilds the handler.
        boolean changedInstance2 = composer.changedInstance(this.activity) | composer.changedInstance(this.navController);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new RecentPaymentMethodUpdateHandler(this.activity, this.navController);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        boolean changedInstance3 = composer.changedInstance(this.navigationActions);
        final OrderDetailNavigationActions orderDetailNavigationActions = this.navigationActions;
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // Captures the navigation actions from construction. When invoked, it asks them to
            // open the add credit card screen with a new CreditCardArgs built from two strings and
            // true, passing false as the second argument.
            rememberedValue3 = (Function0<Unit>) () -> {
                orderDetailNavigationActions.navigateToAddCreditCard(new CreditCardArgs("", "", true), false);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue3);
        }
        composer.endReplaceGroup();
        // The first argument is null, and the back, result-handler and add-card callbacks follow
        // in that order.
        IPPCardSelectionScreenKtKt.IPPCardSelectionScreen(null, onBackClick, (Function1) rememberedValue2, (Function0) rememberedValue3, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
