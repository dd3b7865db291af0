/*
 * Renders the main order detail destination. It reads the view model from the activity and a click
 * handler cached in composition, then passes both to OrderDetailScreen. The handler is built from
 * the activity and the navigation actions and is replaced only when either instance changes
 * between compositions.
 */
package com.zalvator.app.ui.order.detail;

import app.compose.skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import app.ui.callbacks8.OrderDetailClickHandler;

import com.zalvator.app.compose.order.OrderDetailScreenKt;
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class OrderDetailScreenRoute implements Function4 {
    public final OrderDetailComposeActivity activity;
    public final OrderDetailNavigationActions navigationActions;

    public OrderDetailScreenRoute(OrderDetailComposeActivity activity, OrderDetailNavigationActions navigationActions) {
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
            ComposerKt.traceEventStart(685163286, changedFlags, -1, "com.zalvator.app.ui.order.detail.OrderDetailComposeActivity.OrderDetailNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderDetailComposeActivity.kt:183)");
        }
        // The view model is fetched from the activity on every composition, not remembered here,
        // so the screen always gets whatever the activity currently returns.
        OrderDetailViewModel orderDetailViewModel = this.activity.getViewModel();
        composer.startReplaceGroup(-1633490746);
        // Both checks run because the single | does not short-circuit. A change in either the
        // activity or the navigation actions builds a new OrderDetailClickHandler with 0 as its
        // first argument.
        boolean changedInstance = composer.changedInstance(this.activity) | composer.changedInstance(this.navigationActions);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new OrderDetailClickHandler(0, this.activity, this.navigationActions);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        OrderDetailScreenKt.OrderDetailScreen(orderDetailViewModel, (Function1) rememberedValue, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
