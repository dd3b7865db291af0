/*
 * Navigation destination body for the address profile screen. Each composition builds or reuses
 * four callbacks and hands them, with the activity's view model, to ProfileAddressScreen. Every
 * callback is cached in the composition through its own replace group, so recompositions reuse the
 * same instance until an object it captures changes. The prompt and filter callbacks capture only
 * the activity, the navigation callback only the navigation actions, and the operation callback
 * both. The four groups must run in the same order on each pass, because remembered slots are
 * matched by position.
 */
package com.zalvator.app.ui.address;

import callbacks.AddressNavigationCallback;
import callbacks.UiPrompt;

import cropper.CropOperationHandler;

import handlers.ProductFilterHandler;

import skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.address.profile.ProfileAddressScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class AddressProfileScreenRoute implements Function4 {
    public final AddressNavigationActions $navigationActions;
    public final AddressComposeActivity activity;

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(final Object $this$registerScreen, final Object it, final Object $composer, final Object $changed) {
        AnimatedContentScope scope = (AnimatedContentScope)$this$registerScreen;
        NavBackStackEntry entry = (NavBackStackEntry)it;
        Composer $composer2 = (Composer)$composer;
        // The merged change bits feed only the trace event below; nothing in this body skips on
        // them.
        int $dirty = ScopeParameterHelpers.checkedChanged((Number)$changed, scope, "$this$registerScreen", entry, "it");
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1058726111, $dirty, -1, "com.zalvator.app.ui.address.AddressComposeActivity.AddressNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddressComposeActivity.kt:172)");
        }

        $composer2.startReplaceGroup(5004770);
        boolean activityChanged = $composer2.changedInstance(this.activity);
        Object rememberedPrompt = $composer2.rememberedValue();
        // A fresh UiPrompt is built only on the first pass, while the slot still holds the empty
        // marker, or when a different activity instance arrives. Otherwise the stored one is
        // reused, so ProfileAddressScreen sees a stable reference.
        if(activityChanged || rememberedPrompt == Composer.Companion.getEmpty()) {
            rememberedPrompt = new UiPrompt(this.activity, 4);
            $composer2.updateRememberedValue(rememberedPrompt);
        }
        Function0 prompt = (Function0)rememberedPrompt;
        $composer2.endReplaceGroup();

        $composer2.startReplaceGroup(5004770);
        boolean activityChanged2 = $composer2.changedInstance(this.activity);
        Object rememberedFilter = $composer2.rememberedValue();
        if(activityChanged2 || rememberedFilter == Composer.Companion.getEmpty()) {
            rememberedFilter = new ProductFilterHandler(this.activity, 8);
            $composer2.updateRememberedValue(rememberedFilter);
        }
        Function0 filterHandler = (Function0)rememberedFilter;
        $composer2.endReplaceGroup();

        $composer2.startReplaceGroup(5004770);
        boolean actionsChanged = $composer2.changedInstance(this.$navigationActions);
        Object rememberedNavigation = $composer2.rememberedValue();
        if(actionsChanged || rememberedNavigation == Composer.Companion.getEmpty()) {
            // Captures only the navigation actions, so a new activity alone does not rebuild this
            // callback.
            rememberedNavigation = new AddressNavigationCallback(this.$navigationActions, 1);
            $composer2.updateRememberedValue(rememberedNavigation);
        }
        Function2 navigationCallback = (Function2)rememberedNavigation;
        $composer2.endReplaceGroup();

        $composer2.startReplaceGroup(-1633490746);
        // A non-short-circuit OR makes both changedInstance calls run every time; each call reads
        // a slot, and skipping one would misalign the slots read by later calls.
        boolean bothChanged = $composer2.changedInstance(this.activity) | $composer2.changedInstance(this.$navigationActions);
        Object rememberedOperation = $composer2.rememberedValue();
        if(bothChanged || rememberedOperation == Composer.Companion.getEmpty()) {
            rememberedOperation = new CropOperationHandler(3, this.activity, this.$navigationActions);
            $composer2.updateRememberedValue(rememberedOperation);
        }
        Function0 operationHandler = (Function0)rememberedOperation;
        $composer2.endReplaceGroup();

        // The view model is read through the activity's accessor on each composition and is not
        // cached here.
        ProfileAddressScreenKt.ProfileAddressScreen(prompt, filterHandler, navigationCallback, operationHandler, AddressComposeActivity._access$getViewModel(this.activity), $composer2, 0, 0);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }

    public AddressProfileScreenRoute(AddressComposeActivity activity, AddressNavigationActions navigationActions) {
        super();
        this.activity = activity;
        this.$navigationActions = navigationActions;
    }
}
