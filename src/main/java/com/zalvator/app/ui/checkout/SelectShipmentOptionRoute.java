/*
 * Renders the shipment option selection destination. It remembers one single-argument callback
 * built from the navigation actions and the activity, and passes it to SelectShipmentOptionScreen,
 * leaving the screen's first parameter at its default. The callback is rebuilt only when either
 * captured object changes identity, so recompositions with the same pair reuse it.
 */
package com.zalvator.app.ui.checkout;

import app.checkout.callbacks.ShipmentActionHandler;

import app.compose.skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.checkout.shipment.SelectShipmentOptionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Composable route for selecting a shipment option.
 */
public final class SelectShipmentOptionRoute implements Function4 {
    public final CheckoutNavigationActions navigationActions;
    public final CheckoutComposeActivity activity;

    /**
     * The constructor takes the activity first, while the fields and the handler below take the
     * navigation actions first. Callers must follow the constructor order.
     */
    public SelectShipmentOptionRoute(CheckoutComposeActivity activity, CheckoutNavigationActions navigationActions) {
        this.navigationActions = navigationActions;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        // The back-stack entry is checked under the name $unused$var$ and is otherwise ignored.
        int changedFlags = ScopeParameterHelpers.checkedChanged((Number) changedArg, animatedContentScope, "$this$registerScreen", navBackStackEntry, "$unused$var$");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2597773, changedFlags, -1, "com.zalvator.app.ui.checkout.CheckoutComposeActivity.CheckoutNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutComposeActivity.kt:484)");
        }
        composer.startReplaceGroup(-1633490746);
        // | keeps both changedInstance slots recorded on every pass. With ||, the activity
        // comparison would be skipped whenever the actions had changed.
        boolean changed = composer.changedInstance(this.navigationActions) | composer.changedInstance(this.activity);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // The handler receives the actions before the activity, following the field order
            // rather than the constructor order.
            rememberedValue = new ShipmentActionHandler(0, this.navigationActions, this.activity);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // Passing null with mask 1 leaves the first parameter at its default, and the remembered
        // handler fills the Function1 parameter.
        SelectShipmentOptionScreenKt.SelectShipmentOptionScreen(null, (Function1) rememberedValue, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
