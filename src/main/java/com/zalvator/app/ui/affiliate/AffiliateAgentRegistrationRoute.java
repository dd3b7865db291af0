/*
 * Navigation destination body for agent registration. Each composition takes the agent
 * registration view model from the activity and remembers a callback that forwards each
 * AffiliateRegistrationAction to the activity's handleAffiliateRegistrationAction. Both are then
 * passed to AffiliateAgentRegistrationScreen. The callback is cached per activity instance, so
 * recompositions reuse it until a different activity is seen.
 */
package com.zalvator.app.ui.affiliate;

import app.compose.skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction;
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AffiliateAgentRegistrationRoute implements Function4 {
    public final AffiliateActivity activity;

    @Override  // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry)entryArg;
        Composer composer = (Composer)composerArg;
        int dirty = ScopeParameterHelpers.checkedChanged((Number)changedArg, scope, "$this$registerScreen", entry, "it");
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1021637289, dirty, -1, "com.zalvator.app.ui.affiliate.AffiliateActivity.AffiliateNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AffiliateActivity.kt:134)");
        }

        // The field is copied into a local so the lambda captures the activity directly rather
        // than this route object.
        AffiliateActivity affiliateActivity = this.activity;
        AffiliateAgentRegistrationViewModel affiliateAgentRegistrationViewModel = affiliateActivity.getAffiliateAgentRegistrationViewModel();
        composer.startReplaceGroup(5004770);
        boolean changed = composer.changedInstance(affiliateActivity);
        Object remembered = composer.rememberedValue();
        if(changed || remembered == Composer.Companion.getEmpty()) {
            // The lambda returns Unit explicitly because Function1 needs a return value.
            remembered = (Function1<AffiliateRegistrationAction, Unit>) action -> {
                affiliateActivity.handleAffiliateRegistrationAction(action);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        Function1 registrationCallback = (Function1)remembered;
        composer.endReplaceGroup();
        // The agent screen uses the same action type and activity handler as the plain
        // registration route; only the view model and the screen differ.
        AffiliateAgentRegistrationScreenKt.AffiliateAgentRegistrationScreen(affiliateAgentRegistrationViewModel, registrationCallback, composer, 0, 0);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }

    public AffiliateAgentRegistrationRoute(AffiliateActivity activity) {
        super();
        this.activity = activity;
    }
}
