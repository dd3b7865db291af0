/*
 * Navigation destination body for the affiliate landing page. Each composition reads the landing
 * view model from the activity and passes it, with a remembered action callback, to
 * AffiliateLandingScreen. The callback hands every AffiliateLandingAction to the activity's
 * handleAffiliateLandingAction together with the navigation actions, so the handler receives both.
 */
package com.zalvator.app.ui.affiliate;

import app.compose.skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.affiliate.model.AffiliateLandingAction;
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateLandingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AffiliateLandingRoute implements Function4 {
    public final AffiliateNavigationActions navigationActions;
    public final AffiliateActivity activity;

    @Override  // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry)entryArg;
        Composer composer = (Composer)composerArg;
        int dirty = ScopeParameterHelpers.checkedChanged((Number)changedArg, scope, "$this$registerScreen", entry, "it");
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1420018913, dirty, -1, "com.zalvator.app.ui.affiliate.AffiliateActivity.AffiliateNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AffiliateActivity.kt:118)");
        }

        AffiliateLandingViewModel affiliateLandingViewModel = this.activity.getAffiliateLandingViewModel();
        composer.startReplaceGroup(-1633490746);
        // Both identities are checked with a non-short-circuit OR, and a change in either rebuilds
        // the callback so it never holds a stale activity or navigation object.
        boolean changed = composer.changedInstance(this.activity) | composer.changedInstance(this.navigationActions);
        Object remembered = composer.rememberedValue();
        if(changed || remembered == Composer.Companion.getEmpty()) {
            // The fields are copied to final locals so the lambda captures those two objects
            // rather than the route itself.
            final AffiliateActivity affiliateActivity = this.activity;
            final AffiliateNavigationActions navigationActions = this.navigationActions;
            remembered = (Function1<AffiliateLandingAction, Unit>) action -> {
                affiliateActivity.handleAffiliateLandingAction(navigationActions, action);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }

        // The cast restores the Function1 type, which is lost when the lambda is stored in the
        // untyped slot.
        Function1 landingCallback = (Function1)remembered;
        composer.endReplaceGroup();
        AffiliateLandingScreenKt.AffiliateLandingScreen(affiliateLandingViewModel, landingCallback, composer, 0, 0);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }

    public AffiliateLandingRoute(AffiliateActivity activity, AffiliateNavigationActions navigationActions) {
        super();
        this.activity = activity;
        this.navigationActions = navigationActions;
    }
}
