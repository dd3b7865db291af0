/*
 * Navigation destination body for affiliate registration. On each composition it takes the
 * registration view model from the activity and remembers a lambda that forwards each
 * AffiliateRegistrationAction to the activity's handleAffiliateRegistrationAction. It then renders
 * AffiliateRegistrationScreen with both. The remembered lambda is keyed only on the activity
 * instance, so it survives recompositions and is replaced when a different activity arrives.
 */
package com.zalvator.app.ui.affiliate;

import app.compose.skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction;
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AffiliateRegistrationRoute implements Function4 {
    public final AffiliateActivity activity;

    @Override  // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry)entryArg;
        Composer composer = (Composer)composerArg;
        // The merged change bits serve only the trace call; the body never skips, so the screen is
        // invoked on every pass.
        int dirty = ScopeParameterHelpers.checkedChanged((Number)changedArg, scope, "$this$registerScreen", entry, "it");
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(397686742, dirty, -1, "com.zalvator.app.ui.affiliate.AffiliateActivity.AffiliateNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AffiliateActivity.kt:126)");
        }

        AffiliateActivity affiliateActivity = this.activity;
        AffiliateRegistrationViewModel affiliateRegistrationViewModel = affiliateActivity.getAffiliateRegistrationViewModel();
        composer.startReplaceGroup(5004770);
        boolean changed = composer.changedInstance(affiliateActivity);
        Object remembered = composer.rememberedValue();
        // On the first pass the slot holds the empty marker, so a lambda is always created then;
        // later passes reuse it unless the activity changed.
        if(changed || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1<AffiliateRegistrationAction, Unit>) action -> {
                affiliateActivity.handleAffiliateRegistrationAction(action);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        Function1 registrationCallback = (Function1)remembered;
        composer.endReplaceGroup();
        // The trace section is closed after the screen call so the recorded span covers the whole
        // screen composition.
        AffiliateRegistrationScreenKt.AffiliateRegistrationScreen(affiliateRegistrationViewModel, registrationCallback, composer, 0, 0);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }

    public AffiliateRegistrationRoute(AffiliateActivity activity) {
        super();
        this.activity = activity;
    }
}
