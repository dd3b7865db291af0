/*
 * Renders the card selection destination of the checkout graph. It builds three click callbacks
 * and passes them to IPPCardSelectionScreen. Each callback is remembered in its own replace group
 * that is keyed only on the objects it captures: back on the nav controller, card selection on the
 * activity and nav controller, and add card on the navigation actions. The three groups run
 * unconditionally and always in this order, which positional remembering in Compose depends on. A
 * callback is recreated only when one of its captured objects changes identity.
 */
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

public final class IppCardSelectionRoute implements Function4 {
    /**
     * Captured by both the back callback and the card selection callback, so replacing the
     * controller rebuilds both of them.
     */
    public final NavHostController navController;
    public final CheckoutComposeActivity activity;
    /**
     * Captured only by the add card callback.
     */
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
        composer.startReplaceGroup(5004770);
        // Only the controller is checked here, so a new activity or new navigation actions leave
        // this back callback untouched.
        boolean navControllerChanged = composer.changedInstance(this.navController);
        Object rememberedBackClick = composer.rememberedValue();
        if (navControllerChanged || rememberedBackClick == Composer.Companion.getEmpty()) {
            rememberedBackClick = new PopBackStackFunction(this.navController);
            composer.updateRememberedValue(rememberedBackClick);
        }
        Function0 onBackClick = (Function0) rememberedBackClick;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1633490746);
        // Both changedInstance calls must run on every pass to keep their slots recorded, which is
        // why | is used instead of ||.
        boolean changed = composer.changedInstance(this.activity) | composer.changedInstance(this.navController);
        Object rememberedSelectCardClick = composer.rememberedValue();
        if (changed || rememberedSelectCardClick == Composer.Companion.getEmpty()) {
            rememberedSelectCardClick = new CheckoutStateHandler(0, this.activity, this.navController);
            composer.updateRememberedValue(rememberedSelectCardClick);
        }
        // The cast matches the screen's single-argument select parameter. The type of the
        // remembered object has to keep satisfying Function1, or this cast fails at runtime.
        Function1 onSelectCreditCardClick = (Function1) rememberedSelectCardClick;
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        boolean actionsChanged = composer.changedInstance(this.navigationActions);
        Object rememberedAddCardClick = composer.rememberedValue();
        // Example: after a recomposition with the same navigation actions but a new controller,
        // this group reuses its stored callback while the first two groups rebuild theirs.
        if (actionsChanged || rememberedAddCardClick == Composer.Companion.getEmpty()) {
            rememberedAddCardClick = new MiscThunk(this.navigationActions, 3);
            composer.updateRememberedValue(rememberedAddCardClick);
        }
        Function0 onAddCreditCardClick = (Function0) rememberedAddCardClick;
        composer.endReplaceGroup();
        // The leading null together with the default mask 1 leaves the screen's first parameter at
        // its own default value. The three callbacks fill the back, select card and add card
        // parameters in that order.
        IPPCardSelectionScreenKtKt.IPPCardSelectionScreen(null, onBackClick, onSelectCreditCardClick, onAddCreditCardClick, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
