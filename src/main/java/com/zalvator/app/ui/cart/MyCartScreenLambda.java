/*
 * Navigation destination body for the cart activity. It fetches the activity's view model,
 * remembers a callback bound to the activity, and renders MyCartV2Screen with them. Unlike the
 * Function2 bodies here it has no skip check, so it runs its body on every invocation.
 */
package com.zalvator.app.ui.cart;

import app.dispatch.UiCallbackHandler;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MyCartScreenLambda implements Function4 {
    public final MyCartV2Activity activity;

    public MyCartScreenLambda(MyCartV2Activity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (((Number) changed).intValue()));
        return Unit.INSTANCE;
    }

    /**
     * The scope and back-stack entry are cast and passed in, but this method reads neither.
     */
    public final void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1722798315, changed, -1, "com.zalvator.app.ui.cart.MyCartV2Activity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyCartV2Activity.kt:93)");
        }
        MyCartV2Activity myCartV2Activity = this.activity;
        // The view model is fetched again on each composition rather than remembered.
        MyCartV2ViewModel viewModel = myCartV2Activity.getViewModel();
        composer.startReplaceGroup(5004770);
        boolean activityChanged = composer.changedInstance(myCartV2Activity);
        Object rememberedCallback = composer.rememberedValue();
        // The callback is rebuilt only when the activity instance changes or nothing was stored
        // yet, so recompositions reuse the same Function1.
        if (activityChanged || rememberedCallback == Composer.Companion.getEmpty()) {
            rememberedCallback = new UiCallbackHandler(myCartV2Activity, 1);
            composer.updateRememberedValue(rememberedCallback);
        }
        composer.endReplaceGroup();
        MyCartV2ScreenKt.MyCartV2Screen(myCartV2Activity, true, viewModel, (Function1) rememberedCallback, composer, 48, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
