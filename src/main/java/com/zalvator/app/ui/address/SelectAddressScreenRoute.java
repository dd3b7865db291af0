/*
 * Navigation destination body for choosing a shipping address. Each composition reads the
 * select-address view model from the activity and remembers one SelectAddressCallback built from
 * the activity and the navigation actions. It then passes both to SelectAddressScreen. The
 * callback is recreated only when either captured object changes identity, so the screen gets a
 * stable reference across recompositions.
 */
package com.zalvator.app.ui.address;

import selection.SelectAddressCallback;

import skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.address.shipping.SelectAddressScreenKt;
import com.zalvator.app.ui.address.shipping.viewmodel.SelectAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SelectAddressScreenRoute implements Function4 {
    public final AddressNavigationActions $navigationActions;
    public final AddressComposeActivity activity;

    @Override  // kotlin.jvm.functions.Function4
    public final Object invoke(Object $this$registerScreen, Object it, Object $composer, Object $changed) {
        AnimatedContentScope scope = (AnimatedContentScope)$this$registerScreen;
        NavBackStackEntry entry = (NavBackStackEntry)it;
        Composer $composer2 = (Composer)$composer;
        // The checked change bits are used only as the trace event's dirty value.
        int $dirty = ScopeParameterHelpers.checkedChanged((Number)$changed, scope, "$this$registerScreen", entry, "it");
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1608022648, $dirty, -1, "com.zalvator.app.ui.address.AddressComposeActivity.AddressNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddressComposeActivity.kt:194)");
        }

        // Fetched fresh on each pass rather than remembered.
        SelectAddressViewModel selectAddressViewModel = AddressComposeActivity._access$getSelectAddressViewModel(this.activity);
        $composer2.startReplaceGroup(-1633490746);
        // A bitwise OR evaluates both changedInstance calls on every pass, so the slot reads stay
        // in step even when the first call already reports a change.
        boolean changed = $composer2.changedInstance(this.activity) | $composer2.changedInstance(this.$navigationActions);
        Object remembered = $composer2.rememberedValue();
        if(changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new SelectAddressCallback(this.activity, this.$navigationActions);
            $composer2.updateRememberedValue(remembered);
        }

        Function1 selectCallback = (Function1)remembered;
        $composer2.endReplaceGroup();
        // The screen call returns nothing; the body always yields Unit once tracing is closed.
        SelectAddressScreenKt.SelectAddressScreen(selectAddressViewModel, selectCallback, $composer2, 0);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }

    public SelectAddressScreenRoute(AddressComposeActivity activity, AddressNavigationActions navigationActions) {
        super();
        this.activity = activity;
        this.$navigationActions = navigationActions;
    }
}
