package com.zalvator.app.ui.checkout;

import app.braze.thunks.MiscThunk;

import app.checkout.callbacks.CheckoutStateHandler;

import app.compose.skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.payment.compose.ipp.IPPCardSelectionScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Route for choosing a card for installment payment, wiring back navigation, a selection handler
 * and a third action.
 */
public final class IppCardSelectionRoute implements Function4 {
    public final NavHostController navController;
    public final CheckoutComposeActivity activity;
    public final CheckoutNavigationActions navigationActions;

    public IppCardSelectionRoute(NavHostController navController, CheckoutComposeActivity activity, CheckoutNavigationActions navigationActions) {
        this.navController = navController;
        this.activity = activity;
        this.navigationActions = navigationActions;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        int changedFlags = ScopeParameterHelpers.checkedChanged((Number) changedArg, animatedContentScope, "$this$registerScreen", navBackStackEntry, "it");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1144945358, changedFlags, -1, "com.zalvator.app.ui.checkout.CheckoutComposeActivity.CheckoutNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutComposeActivity.kt:466)");
        }
        // Three remembered callbacks are read from consecutive slots, so their order and group
        // boundaries must stay as they are.
        composer.startReplaceGroup(5004770);
        boolean changedInstance = composer.changedInstance(this.navController);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // Bound reference to popBackStack on the stored controller; the Boolean it returns is
            // dropped by the Function0 contract.
            rememberedValue = new PopBackStackFunction(this.navController);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onBackClick = (Function0) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1633490746);
        // Bitwise OR so both instance checks always run; a new activity or controller rebuilds the
        // state handler.
        boolean changed = composer.changedInstance(this.activity) | composer.changedInstance(this.navController);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new CheckoutStateHandler(0, this.activity, this.navController);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 onSelectCreditCardClick = (Function1) rememberedValue2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        // The third callback depends only on the navigation actions.
        boolean changedInstance2 = composer.changedInstance(this.navigationActions);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new MiscThunk(this.navigationActions, 3);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 onAddCreditCardClick = (Function0) rememberedValue3;
        composer.endReplaceGroup();
        IPPCardSelectionScreenKtKt.IPPCardSelectionScreen(null, onBackClick, onSelectCreditCardClick, onAddCreditCardClick, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
