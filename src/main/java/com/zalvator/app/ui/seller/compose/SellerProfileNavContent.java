/*
 * Supplies the composable content of the seller profile destination in SellerComposeActivity. Each
 * invocation reads the ANALYTICS extra from the activity's intent and remembers seven callbacks,
 * each in its own replace group. It passes them with the analytics model to SellerProfileScreen.
 * Most callbacks are bound to the activity and rebuilt only when the activity instance changes.
 * The back handler follows the activity's OnBackPressedDispatcher instead, and the tab content
 * follows the current NavBackStackEntry. No skip check is made, so the whole body runs every time
 * NavHost invokes this content.
 */
package com.zalvator.app.ui.seller.compose;

import app.ui.callbacks2.DialogActionSupplier;

import app.ui.callbacks3.CallbackDispatcher;
import app.ui.callbacks3.ActionFunction3;
import app.ui.callbacks3.ViewActionHandler;

import app.compose.skeleton.ScopeParameterHelpers;

import app.seller.SellerProfileAuthCallback;
import app.seller.SellerProductListingNavigator;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.core.content.IntentCompat;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.debug.OnBackPressedRef;
import com.zalvator.app.ui.seller.compose.profile.SellerProfileScreenKt;
import com.zalvator.model.model.analytics.AnalyticsEventModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function8;

public final class SellerProfileNavContent implements Function4 {
    public final SellerComposeActivity activity;

    public SellerProfileNavContent(SellerComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope registerScreen = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        // null-checks the scope and entry, then unwraps the changed flags
        int changedFlags = ScopeParameterHelpers.checkedChanged((Number) changedArg, registerScreen, "$this$registerScreen", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(348099108, changedFlags, -1, "com.zalvator.app.ui.seller.compose.SellerComposeActivity.SellerNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerComposeActivity.kt:133)");
        }
        // IntentCompat reads the typed parcelable in a way that works across platform versions.
        // When the intent carries no ANALYTICS extra, the model is null and is passed to the
        // screen as is.
        AnalyticsEventModel analyticsEventModel = IntentCompat.getParcelableExtra(this.activity.getIntent(), "ANALYTICS", AnalyticsEventModel.class);
        SellerComposeActivity sellerComposeActivity = this.activity;
        // The remembered values are read back by position. These groups must therefore be entered
        // in the same order on every composition; inserting, removing or reordering one shifts
        // every slot that follows.
        composer.startReplaceGroup(5004770);
        boolean changedInstance = composer.changedInstance(sellerComposeActivity);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new CallbackDispatcher(sellerComposeActivity, 2);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 onSearchClick = (Function1) rememberedValue;
        composer.endReplaceGroup();
        OnBackPressedDispatcher onBackPressedDispatcher = this.activity.getOnBackPressedDispatcher();
        composer.startReplaceGroup(5004770);
        // This one is keyed on the dispatcher rather than the activity, so the back callback is
        // rebuilt only if the activity returns a different dispatcher instance.
        boolean changedInstance2 = composer.changedInstance(onBackPressedDispatcher);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new OnBackPressedRef(onBackPressedDispatcher);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 onBackClick = (Function0) rememberedValue2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1633490746);
        // Keyed on both the back stack entry and the activity. A new entry for this destination
        // therefore yields a fresh SellerProductListingNavigator instead of reusing one bound to
        // an earlier entry.
        boolean changedInstance3 = composer.changedInstance(backStackEntry) | composer.changedInstance(this.activity);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new SellerProductListingNavigator(backStackEntry, this.activity);
            composer.updateRememberedValue(rememberedValue3);
        }
        // The cast requires SellerProductListingNavigator to implement Function8. Any other arity
        // fails here with a ClassCastException on first composition.
        Function8 tabContent = (Function8) rememberedValue3;
        composer.endReplaceGroup();
        SellerComposeActivity sellerComposeActivity3 = this.activity;
        composer.startReplaceGroup(5004770);
        boolean changedInstance4 = composer.changedInstance(sellerComposeActivity3);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new ActionFunction3(sellerComposeActivity3, 1);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function3 onItemClick = (Function3) rememberedValue4;
        composer.endReplaceGroup();
        SellerComposeActivity sellerComposeActivity4 = this.activity;
        composer.startReplaceGroup(5004770);
        boolean changedInstance5 = composer.changedInstance(sellerComposeActivity4);
        Object rememberedValue5 = composer.rememberedValue();
        if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
            rememberedValue5 = new ViewActionHandler(sellerComposeActivity4, 1);
            composer.updateRememberedValue(rememberedValue5);
        }
        Function1 onNameClick = (Function1) rememberedValue5;
        composer.endReplaceGroup();
        SellerComposeActivity sellerComposeActivity5 = this.activity;
        composer.startReplaceGroup(5004770);
        boolean changedInstance6 = composer.changedInstance(sellerComposeActivity5);
        Object rememberedValue6 = composer.rememberedValue();
        if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
            rememberedValue6 = new SellerProfileAuthCallback(sellerComposeActivity5);
            composer.updateRememberedValue(rememberedValue6);
        }
        Function2 onTabContent = (Function2) rememberedValue6;
        composer.endReplaceGroup();
        SellerComposeActivity sellerComposeActivity6 = this.activity;
        composer.startReplaceGroup(5004770);
        boolean changedInstance7 = composer.changedInstance(sellerComposeActivity6);
        Object rememberedValue7 = composer.rememberedValue();
        if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
            rememberedValue7 = new DialogActionSupplier(sellerComposeActivity6, 3);
            composer.updateRememberedValue(rememberedValue7);
        }
        Function0 routeToMain = (Function0) rememberedValue7;
        composer.endReplaceGroup();
        // Arguments are the analytics model, a null second argument, then the seven callbacks in
        // the order they were remembered above. The last argument marks which optional parameters
        // take their defaults, so supplying the second argument means updating that mask as well.
        SellerProfileScreenKt.SellerProfileScreen(analyticsEventModel, null, onSearchClick, onBackClick, tabContent, onItemClick, onNameClick, onTabContent, routeToMain, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
